import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

public class PartidaTest
{
 @BeforeClass
 public static void alMenu()
  {
  Telefono.arrancar();
  Telefono.alMenu();
  }

 // Desde el menu principal: PLAY (y NEW GAME si hay partida empezada), la dificultad n y FUEGO.
 static SSCanvas empieza(int dificultad)
  {
  SSCanvas j=Telefono.juego();
  Telefono.elige(1);
  Telefono.hasta("el menu de juego o la dificultad",() -> j.fase==6 || j.fase==7,10000);
  if (j.fase==6)
   {
   Telefono.pulsa(Telefono.ABAJO);
   Telefono.pulsa(Telefono.FUEGO);
   Telefono.espera(7);
   }
  Telefono.pulsaHasta(Telefono.ARRIBA,() -> j.posicion_indicador_dificultad==dificultad);
  Telefono.pulsa(Telefono.FUEGO);
  Telefono.espera(1);
  return j;
  }

 // NORMAL: la maquina a 5; DERECHA mueve la barra de arriba; el set acaba y FUEGO juega el siguiente.
 @Test
 public void partidaContraElTelefono() throws Exception
  {
  SSCanvas j=empieza(3);
  assertEquals(3,j.modo_juego);
  assertEquals(5,j.velocidad_ia);
  int x=j.barra1.x;
  Telefono.mantiene(Telefono.DERECHA,300);
  assertTrue(j.barra1.x>x);
  Telefono.hasta("el final del set",() -> j.fase==2,60000);
  assertEquals(12,j.velocidad);
  assertEquals(j.goles_abajo>j.goles_arriba ? 1 : 0,j.set_arriba);
  assertEquals(j.goles_abajo<j.goles_arriba ? 1 : 0,j.set_abajo);
  Telefono.pulsa(Telefono.FUEGO);
  Telefono.espera(1);
  assertEquals(0,j.goles_arriba+j.goles_abajo);
  Telefono.pulsa(Telefono.MENU_DCHA);
  Telefono.espera(59);
  }

 // 2 PLAYERS: las teclas * y 0 mueven la barra de abajo.
 @Test
 public void dosJugadores() throws Exception
  {
  SSCanvas j=empieza(1);
  assertEquals(1,j.modo_juego);
  int x=j.barra2.x;
  Telefono.mantiene('0',300);
  assertTrue(j.barra2.x>x);
  x=j.barra2.x;
  Telefono.mantiene('*',300);
  assertTrue(j.barra2.x<x);
  Telefono.pulsa(Telefono.MENU_DCHA);
  Telefono.espera(59);
  }

 // La tecla de menu para la partida; PLAY ofrece CONTINUE, que sigue con su tanteo, y NEW GAME.
 @Test
 public void pausa() throws Exception
  {
  SSCanvas j=empieza(2);
  Thread.sleep(500);
  Telefono.pulsa(Telefono.MENU_DCHA);
  Telefono.espera(59);
  int frames=j.tiempo_inicio;
  int goles=j.goles_arriba+j.goles_abajo;
  Telefono.elige(1);
  Telefono.espera(6);
  assertEquals(frames,j.tiempo_inicio);
  Telefono.pulsa(Telefono.FUEGO);
  Telefono.espera(1);
  Telefono.hasta("la partida sigue",() -> j.tiempo_inicio>frames,2000);
  assertTrue(j.goles_arriba+j.goles_abajo>=goles);
  Telefono.pulsa(Telefono.MENU_DCHA);
  Telefono.espera(59);
  Telefono.elige(1);
  Telefono.espera(6);
  Telefono.pulsa(Telefono.ABAJO);
  Telefono.pulsa(Telefono.FUEGO);
  Telefono.espera(7);
  Telefono.pulsa(Telefono.FUEGO);
  Telefono.espera(1);
  Telefono.pulsa(Telefono.MENU_DCHA);
  Telefono.espera(59);
  }
}
