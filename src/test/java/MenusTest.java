import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.RandomAccessFile;

import org.junit.BeforeClass;
import org.junit.Test;

public class MenusTest
{
 @BeforeClass
 public static void alMenu()
  {
  Telefono.arrancar();
  Telefono.alMenu();
  }

 // Arriba y abajo mueven la marca y dan la vuelta; FUEGO abre la entrada marcada.
 @Test
 public void menuPrincipal()
  {
  SSCanvas j=Telefono.juego();
  Telefono.espera(59);
  Telefono.pulsaHasta(Telefono.ABAJO,() -> j.posicion_indicador_menu==j.p6);
  Telefono.pulsa(Telefono.ABAJO);
  assertEquals(j.p1,j.posicion_indicador_menu);
  Telefono.pulsa(Telefono.ARRIBA);
  assertEquals(j.p6,j.posicion_indicador_menu);
  Telefono.pulsa(Telefono.ARRIBA);
  assertEquals(j.p5,j.posicion_indicador_menu);
  Telefono.elige(3);
  Telefono.espera(70);
  Telefono.pulsa(Telefono.FUEGO);
  Telefono.espera(59);
  }

 // La ayuda muestra sus textos y vuelve con FUEGO o con una tecla de menu.
 @Test
 public void ayuda()
  {
  SSCanvas j=Telefono.juego();
  Telefono.elige(2);
  Telefono.espera(60);
  assertEquals("You are the top paddle:",j.str[24]);
  Telefono.pulsa(Telefono.FUEGO);
  Telefono.espera(59);
  Telefono.elige(2);
  Telefono.espera(60);
  Telefono.pulsa(Telefono.MENU_DCHA);
  Telefono.espera(59);
  }

 @Test
 public void creditos()
  {
  Telefono.elige(4);
  Telefono.espera(90);
  Telefono.pulsa(Telefono.FUEGO);
  Telefono.espera(59);
  }

 // SOUND ON hace sonar la cancion en el altavoz de stubs/, SOUND OFF la para; ambos vuelven a opciones.
 @Test
 public void sonido() throws Exception
  {
  SSCanvas j=Telefono.juego();
  File altavoz=new File("target/cancion.raw");
  Telefono.elige(3);
  Telefono.espera(70);
  Telefono.pulsa(Telefono.ABAJO);
  Telefono.pulsa(Telefono.FUEGO);
  Telefono.espera(71);
  Telefono.pulsa(Telefono.ABAJO);
  long antes=altavoz.length();
  Telefono.pulsa(Telefono.FUEGO);
  Telefono.espera(70);
  assertEquals(1,j.sonidoon);
  Telefono.hasta("la cancion en el altavoz",() -> suena(altavoz,antes),10000);
  Telefono.pulsa(Telefono.FUEGO);
  Telefono.espera(71);
  Telefono.pulsa(Telefono.ARRIBA);
  Telefono.pulsa(Telefono.FUEGO);
  Telefono.espera(70);
  assertEquals(0,j.sonidoon);
  Telefono.pulsa(Telefono.ARRIBA);
  Telefono.pulsa(Telefono.FUEGO);
  Telefono.espera(59);
  }

 // Algun byte distinto de cero escrito en el fichero del altavoz despues de la posicion desde.
 static boolean suena(File altavoz,long desde)
  {
  try (RandomAccessFile f=new RandomAccessFile(altavoz,"r"))
   {
   byte[] b=new byte[65536];
   f.seek(desde);
   for (int n=f.read(b);n>0;n=f.read(b))
    {
    for (int i=0;i<n;i++){if (b[i]!=0){return true;}}
    }
   return false;
   } catch (Exception e) {return false;}
  }
}
