import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class ArranqueTest
{
 // Primer arranque, sin almacen guardado: logo, titulo, lista de idiomas y el menu en ingles.
 @Test
 public void delLogoAlMenuEnIngles() throws Exception
  {
  Telefono.arrancar();
  SSCanvas j=Telefono.juego();
  assertEquals(57,j.fase);
  assertEquals(0,j.idioma);
  assertEquals(0,j.modo_demo);
  Telefono.hasta("el titulo tras 5 s",() -> j.fase==58,8000);
  Telefono.pulsa(Telefono.FUEGO);
  Telefono.espera(80);
  assertEquals(5,j.posicion_indicador_idioma);
  Telefono.pulsa(Telefono.FUEGO);
  Telefono.espera(59);
  assertEquals(5,j.idioma);
  assertEquals(Telefono.lineas("english.txt"),Arrays.asList(j.str).subList(0,58));
  }
}
