import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

// Las reglas del juego en un segundo SSCanvas que nadie pinta: las pruebas llaman a su codigo frame a frame.
public class ReglasTest
{
static SSCanvas c;
static Graphics g;

 @BeforeClass
 public static void arrancar()
  {
  Telefono.arrancar();
  c=new SSCanvas();
  g=Image.createImage(c.gw,c.gh).getGraphics();
  c.idioma=5;
  c.fase=81;
  c.paint(g);
  }

 // Deja la bola en x,y con sus sentidos, lejos del final del set, y juega un frame.
 static void frame(int x,int y,int sentidox,int sentidoy)
  {
  c.bola.x=x;
  c.bola.y=y;
  c.sentidox=sentidox;
  c.sentidoy=sentidoy;
  c.tiempo_inicio=100;
  c.principal();
  }

 @Test
 public void senoYCosenoPorCuadrantes()
  {
  int[] angulos={0,30,90,150,180,210,270,330};
  int[] senos={0,50,100,50,0,-50,-100,-50};
  int[] cosenos={100,87,0,-87,-100,-87,0,87};
  for (int i=0;i<angulos.length;i++)
   {
   assertEquals("sen "+angulos[i],senos[i],c.sen(angulos[i]));
   assertEquals("cos "+angulos[i],cosenos[i],c.cos(angulos[i]));
   }
  }

 // Rebote en las paredes (90) y en las lineas de gol (0), y el sentido vertical que manda.
 @Test
 public void dimeanguloEnParedYEnLineaDeGol()
  {
  int[][] casos={{300,90,1,240},{240,90,1,300},{120,90,2,60},{300,0,2,60},{60,0,1,300},{300,0,1,240}};
  for (int[] caso:casos)
   {
   c.angulo=caso[0];
   c.angulopared=caso[1];
   c.sentidoy=caso[2];
   c.dimeangulo();
   assertEquals(caso[0]+" en "+caso[1],caso[3],c.angulo);
   }
  }

 // Siete zonas en cada barra, de x-15 a x+31, con su angulo; fuera de ellas no hay toque.
 @Test
 public void sieteZonasDeCadaBarra()
  {
  int[] zonas={-15,-14,-7,0,5,10,15,22,30,31};
  int[] arriba={-1,202,225,247,270,292,315,337,337,-1};
  int[] abajo={-1,147,135,112,90,78,45,22,22,-1};
  int[] sentidox={2,2,2,2,2,1,1,1,1,1};
  c.modo_juego=1;
  for (int i=0;i<zonas.length;i++)
   {
   c.barra1.x=80;
   c.angulo=-1;
   frame(80+zonas[i],10,i<5 ? 2 : 1,2);
   assertEquals("arriba "+zonas[i],arriba[i],c.angulo);
   assertEquals(sentidox[i],c.sentidox);
   assertEquals(arriba[i]<0 ? 2 : 1,c.sentidoy);
   c.barra2.x=80;
   c.angulo=-1;
   frame(80+zonas[i],c.gh-26,i<5 ? 2 : 1,1);
   assertEquals("abajo "+zonas[i],abajo[i],c.angulo);
   assertEquals(sentidox[i],c.sentidox);
   assertEquals(abajo[i]<0 ? 1 : 2,c.sentidoy);
   }
  assertEquals(2,c.barra2.frame);
  }

 // La bola que pasa una barra es gol del otro lado y vuelve hacia el campo.
 @Test
 public void golEnCadaFondo()
  {
  c.modo_juego=1;
  c.barra1.x=0;
  c.barra2.x=0;
  int abajo=c.goles_abajo,arriba=c.goles_arriba;
  c.angulo=300;
  frame(100,c.gh-c.anchobola,1,1);
  assertEquals(abajo+1,c.goles_abajo);
  assertEquals(2,c.sentidoy);
  assertEquals(60,c.angulo);
  c.angulo=60;
  frame(100,0,1,2);
  assertEquals(arriba+1,c.goles_arriba);
  assertEquals(1,c.sentidoy);
  assertEquals(300,c.angulo);
  }

 // La barra de la maquina va hacia el centro de la bola a velocidad_ia, y se queda si la bola esta encima.
 @Test
 public void laMaquinaSigueLaBola()
  {
  c.modo_juego=3;
  c.velocidad_ia=5;
  c.barra2.x=100;
  frame(20,100,1,2);
  assertEquals(95,c.barra2.x);
  frame(140,100,1,2);
  assertEquals(100,c.barra2.x);
  frame(100,100,1,2);
  assertEquals(100,c.barra2.x);
  }

 // La velocidad sube a 9 en el frame 500 y a 12 en el 750.
 @Test
 public void velocidadEnLosFrames500Y750()
  {
  c.velocidad=6;
  int[] frames={498,499,749};
  int[] velocidades={6,9,12};
  for (int i=0;i<frames.length;i++)
   {
   c.bola.x=80;
   c.bola.y=100;
   c.tiempo_inicio=frames[i];
   c.principal();
   assertEquals(velocidades[i],c.velocidad);
   }
  }

 // Tras el frame 1000 el set es de quien marco mas goles, y de nadie si empatan.
 @Test
 public void setParaCadaLadoONinguno()
  {
  int[][] goles={{3,1},{1,3},{2,2}};
  int[][] sets={{1,0},{0,1},{0,0}};
  for (int i=0;i<goles.length;i++)
   {
   c.fase=1;
   c.set_arriba=0;
   c.set_abajo=0;
   c.goles_abajo=goles[i][0];
   c.goles_arriba=goles[i][1];
   c.bola.x=80;
   c.bola.y=100;
   c.tiempo_inicio=1000;
   c.principal();
   assertEquals(2,c.fase);
   assertArrayEquals(sets[i],new int[]{c.set_arriba,c.set_abajo});
   }
  }

 // Pinta un frame en el que se ha pulsado FUEGO.
 static void fuego()
  {
  c.tiempo_interfase=0;
  c.tecla50=1;
  c.paint(g);
  }

 // A los dos sets sale el final del partido; FUEGO vuelve al menu y el fondo cambia.
 @Test
 public void partidaADosSetsYCambioDeFondo()
  {
  c.fase=2;
  c.set_arriba=1;
  c.set_abajo=1;
  fuego();
  assertEquals(1,c.fase);
  c.fase=2;
  c.set_abajo=2;
  fuego();
  assertEquals(3,c.fase);
  int fondo=c.tipo_fondo;
  fuego();
  assertEquals(59,c.fase);
  assertEquals(3-fondo,c.tipo_fondo);
  int[] pixel=new int[1];
  c.fondo.sprites[1].getRGB(pixel,0,1,0,0,1,1);
  assertEquals(fondo==1 ? 0xff28286e : 0xff005a28,pixel[0]);
  }

 // Con el sonido puesto, la cancion vuelve a empezar cada 77 s.
 @Test
 public void cancionCada77Segundos()
  {
  c.fase=59;
  c.sonidoon=1;
  long hace=System.currentTimeMillis()-76000;
  c.tiempo_musica=hace;
  c.paint(g);
  assertEquals(hace,c.tiempo_musica);
  c.tiempo_musica=hace-2000;
  c.paint(g);
  assertTrue(c.tiempo_musica>=hace+76000);
  c.sonidoon=0;
  }
}
