import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class IdiomasTest
{
 // Los ficheros en el orden de la lista de idiomas (idioma 1 a 34).
 static final String[] FICHEROS={"espanol","euskera","catalan","gallego","english","french","german","italian",
  "portuguese","russian","czech","polish","hungarian","romanian","greek","chinese","japanese","korean","arab",
  "swedish","finnish","norwegian","dutch","danish","icelandic","indonesian","esperanto","swahili","turkish",
  "hindi","hebrew","slovak","croatian","estonian"};

 // Options > LANGUAGE, ARRIBA hasta cada idioma de la lista (dando la vuelta) y FUEGO: carga sus 58 lineas.
 @Test
 public void cadaIdiomaDeLaListaCargaSuFichero() throws Exception
  {
  Telefono.arrancar();
  Telefono.alMenu();
  SSCanvas j=Telefono.juego();
  Telefono.elige(3);
  Telefono.espera(70);
  for (int i=1;i<=34;i++)
   {
   int idioma=(38-i)%34+1;
   Telefono.pulsaHasta(Telefono.ARRIBA,() -> j.posicion_indicador_opciones==3);
   Telefono.pulsa(Telefono.FUEGO);
   Telefono.espera(80);
   Telefono.pulsa(Telefono.ARRIBA);
   assertEquals(idioma,j.posicion_indicador_idioma);
   Telefono.pulsa(Telefono.FUEGO);
   Telefono.espera(70);
   assertEquals(idioma,j.idioma);
   String fichero=FICHEROS[idioma-1]+".txt";
   assertEquals(fichero,58,Telefono.lineas(fichero).size());
   assertEquals(fichero,Telefono.lineas(fichero),Arrays.asList(j.str).subList(0,58));
   }
  Telefono.pulsa(Telefono.ARRIBA);
  Telefono.pulsa(Telefono.ARRIBA);
  Telefono.pulsa(Telefono.FUEGO);
  Telefono.espera(59);
  }
}
