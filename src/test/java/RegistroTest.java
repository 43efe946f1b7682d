import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RegistroTest
{
 @BeforeClass
 public static void alMenu()
  {
  Telefono.arrancar();
  Telefono.alMenu();
  }

 // EXIT termina el MIDlet; devuelve el registro 1 del almacen "datos".
 static byte[] sale() throws Exception
  {
  PingPong midlet=SSCanvas.midlet;
  Telefono.elige(6);
  Telefono.hasta("el MIDlet terminado",() -> MIDletBridge.getMIDletContext(midlet)==null,10000);
  RecordStore rs=RecordStore.openRecordStore("datos",false);
  byte[] registro=rs.getRecord(1);
  rs.closeRecordStore();
  return registro;
  }

 // El emulador vuelve a arrancar PingPong, como su lanzador; FUEGO acaba el logo y el titulo.
 static SSCanvas vuelveAArrancar()
  {
  PingPong viejo=SSCanvas.midlet;
  ((Common) MIDletBridge.getMicroEmulator()).initMIDlet(true);
  Telefono.hasta("el juego otra vez",() -> SSCanvas.midlet!=viejo && SSCanvas.midlet.screen.isShown(),10000);
  Telefono.pulsa(Telefono.FUEGO);
  Telefono.espera(58);
  Telefono.pulsa(Telefono.FUEGO);
  Telefono.espera(59);
  return Telefono.juego();
  }

 // En la version completa lo dice, y FUEGO vuelve al menu.
 @Test
 public void registroEnVersionCompleta()
  {
  Telefono.elige(5);
  Telefono.espera(110);
  assertEquals(0,Telefono.juego().modo_demo);
  Telefono.pulsa(Telefono.FUEGO);
  Telefono.espera(59);
  }

 // En modo demo: cifras con cursor, borrar, desplazar, un codigo erroneo y la dificultad fija.
 @Test
 public void registroEnVersionDemo() throws Exception
  {
  sale();
  RecordStore.deleteRecordStore("datos");
  RecordStore rs=RecordStore.openRecordStore("datos",true);
  rs.addRecord(new byte[]{1,0,0,0,5},0,5);
  rs.closeRecordStore();
  SSCanvas j=vuelveAArrancar();
  assertEquals(1,j.modo_demo);
  Telefono.elige(5);
  Telefono.espera(110);
  for (char c='1';c<='3';c++){Telefono.pulsa(c);}
  Telefono.hasta("el cursor",() -> j.palabra.equals("123_"),2000);
  Telefono.hasta("el cursor apagado",() -> j.palabra.equals("123"),2000);
  Telefono.pulsa(Telefono.MENU_DCHA);
  assertTrue(j.palabra.startsWith("12") && !j.palabra.startsWith("123"));
  assertEquals(3,j.indice_password);
  Telefono.pulsa(Telefono.ABAJO);
  assertEquals(-20,j.posind_password);
  Telefono.pulsa(Telefono.ARRIBA);
  assertEquals(0,j.posind_password);
  for (char c='3';c<='9';c++){Telefono.pulsa(c);}
  assertTrue(j.password_incorrecto>0);
  assertEquals(1,j.modo_demo);
  assertEquals(1,j.indice_password);
  Telefono.pulsa(Telefono.MENU_IZQ);
  Telefono.espera(59);
  Telefono.elige(1);
  Telefono.espera(7);
  Telefono.pulsa(Telefono.ARRIBA);
  Telefono.pulsa(Telefono.ABAJO);
  Telefono.pulsa(Telefono.ABAJO);
  assertEquals(2,j.posicion_indicador_dificultad);
  Telefono.pulsa(Telefono.FUEGO);
  Telefono.espera(1);
  Telefono.pulsa(Telefono.MENU_DCHA);
  Telefono.espera(59);
  }

 // EXIT guarda el modo demo y el idioma; el siguiente arranque los lee y se salta la lista de idiomas.
 @Test
 public void salirGuardaYElSiguienteArranqueLee() throws Exception
  {
  SSCanvas j=Telefono.juego();
  byte demo=j.modo_demo;
  assertArrayEquals(new byte[]{demo,0,0,0,5},sale());
  j=vuelveAArrancar();
  assertEquals(demo,j.modo_demo);
  assertEquals(5,j.idioma);
  assertEquals(Telefono.lineas("english.txt"),Arrays.asList(j.str).subList(0,58));
  }
}
