/*
 * Runs a two-paddle ping-pong game on a MIDP canvas as one state machine: run() keeps forcing
 * synchronous repaints, and each paint call is one frame that reads the latched keys, runs the
 * logic of the screen numbered by fase and draws it. keyPressed and keyReleased only set flags;
 * paint copies the one-shot latches into per-frame flags, acts on them and clears them at the end,
 * while held-key flags drive the paddles in principal(). Ball flight uses integer sine and cosine
 * tables scaled by 100, with positions kept in hundredths of a pixel, and dimeangulo reflects the
 * flight angle at walls and goal lines. Menu texts come from a per-language UTF-8 file read into
 * str, and the saved demo flag and language are read from a record store when the canvas is built.
 */
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

public class SSCanvas extends Canvas implements Runnable 
{
/**
 * Owning MIDlet; run() calls PeticionSalir on it once the exit item is chosen, so it has to be
 * assigned before that happens.
 */
static PingPong midlet;
/**
 * Current screen; paint dispatches on it: 57 logo, 58 title, 59 main menu, 1 play, 2 set result, 3
 * match result, 6 in-game menu, 7 difficulty, 60 help, 70 options, 71 sound, 80 language list, 81
 * language load, 90 credits, 110 handled by miclase_fase110.
 */
public int fase=57;
/**
 * Screen that led to the current one; the sound screen and the language load use it to return to
 * options (70) instead of the main menu (59).
 */
public int fase_vieja=57;
/**
 * Cooldown in frames: screen changes set it to 5 and paint counts it down, and most screens ignore
 * confirm keys until it is 0 again, so one press can't act on two screens.
 */
public int tiempo_interfase=0;
public int salir=0;
public int temp=0;
public int idioma=0;
public int gw,gh;
/**
 * Per-frame copies of the latches: paint sets them at its start and zeroes them at its end, so a
 * press is seen for one frame; codigotecla holds the normalized key code.
 */
public int left,right,up,down,tecla5,codigotecla;
/**
 * Held-key state: set on press, cleared on release; left2 and right2 move the top paddle every
 * frame while held.
 */
public int left2,right2,up2,down2;
/**
 * Latches written by keyPressed; they stay set until a paint has copied them, so a press that
 * arrives between frames still counts.
 */
public int left0,right0,up0,down0,tecla50,codigotecla0;
/**
 * Held state of the bottom paddle's own keys.
 */
public int left3,right3;
public int keyCode2;
public int action;
/**
 * Start of the current one-second window of the frame counter.
 */
public long tiempoviejo=System.currentTimeMillis();
/**
 * Time the previous frame ended, used for the 32 ms frame pacing.
 */
public long tiempoviejo2=System.currentTimeMillis();
/**
 * Start of the 5-second timeout on the logo and title screens; it starts when the canvas is built
 * because iniciarfondo57 begins at 1.
 */
public long tiempo_viejo_logo=System.currentTimeMillis();
/**
 * Frames drawn during the last full second, copied from cuantos_frames once a second.
 */
public short cuantos_frames_viejo=0;
public short cuantos_frames=0;
/**
 * Pulsing red level for highlighted menu items and the scores, stepped by 10 each frame between
 * 150 and 255; direccion_variable_color 1 means rising, 2 falling.
 */
public short variable_color=255;
public short direccion_variable_color=1;
public Sprit bola=new Sprit(1);
public Sprit fondo=new Sprit(1);
/**
 * Paddles use frame 1 normally and frame 2 while a hit animation runs.
 */
public Sprit barra1=new Sprit(2);
public Sprit barra2=new Sprit(2);
/**
 * Parked at y=-300 when no goal is showing; paint draws it only while y is positive.
 */
public Sprit goal=new Sprit(1);
public Sprit logo=new Sprit(1);
/**
 * sentidox 1 means moving right and 2 left; sentidoy 1 means moving down and 2 up. goles_abajo
 * counts balls that reached the bottom edge, goles_arriba the top edge.
 */
public int anchobola=16,ancho_barra=31,sentidox=1,sentidoy=1,goles_abajo=0,goles_arriba=0,set_arriba=0,set_abajo=0;
/**
 * tocado1 and tocado2 count the frames left in a paddle's hit animation; gol_abajo and gol_arriba
 * count the frames left to show the goal sprite.
 */
public int tocado1=0,tocado2=0,gol_abajo=0,gol_arriba=0,altura_creditos=0,sonidoon=0;
public int iniciarfondo57=1;
/**
 * xexacta and yexacta are the ball position in hundredths of a pixel (1000 is pixel 10);
 * xtiro/ytiro are where the current shot started, tiempotiro2 the frames since, vox/voy the
 * velocity, angulo its direction in degrees.
 */
public int tironuevo=1,angulo=300,angulopared=0,xtiro=1000,ytiro=1000,xexacta=1000,yexacta=1000,tiempotiro2=0,vox=10,voy=10;
/**
 * velocidad scales the ball speed; velocidad_ia is the computer paddle's pixels per frame;
 * modo_juego 1 is two players and 2 to 4 the computer; tiempo_inicio counts frames of the current
 * set.
 */
public int velocidad=6,velocidad_ia=7,juego_iniciado=0,modo_juego=1,tiempo_inicio=0,tipo_fondo=1;
Font fuente1=Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_PLAIN,Font.SIZE_SMALL),fuente3=Font.getFont(Font.FACE_PROPORTIONAL,Font.STYLE_BOLD,Font.SIZE_LARGE);
/**
 * Font heights serve as row spacing for the menu lists.
 */
public int fuente1gh=fuente1.getHeight(),fuente3gh=fuente3.getHeight();
public int posicion_indicador_dificultad=2,posicion_indicador_continuar=1,posicion_indicador_menu=30,posicion_indicador_idioma=5,posicion_indicador_opciones=1,posicion_indicador_sonido=1,posicion_indicador_ayuda=0;
/**
 * Y positions of the six main menu items; posicion_indicador_menu takes one of these values, so it
 * is both the selection and its row.
 */
int p1=30,p2=45,p3=60,p4=75,p5=90,p6=105;
private Buffer br;
private String sb;
private InputStream is;
/**
 * Line k of the loaded language file becomes str[k]; screens index it directly, such as str[55]
 * during the first frames of a set.
 */
public String str[]=new String[60];
public Player player;
public long tiempo_musica=0;
/**
 * Milliseconds after which paint restarts the music while sound is on.
 */
public int duracion_cancion=10000;
RecordStore rs = null;
/**
 * Record store holding the saved demo flag and language.
 */
static final String BD = "datos";
/**
 * A nonzero modo_demo freezes the difficulty selection at its starting entry.
 */
public byte indice_password=1,modo_demo=0,password_incorrecto=0;
public int[] password=new int[10];
public int posind_password=0;
public String palabras[]=new String[9];
public String palabra="",letra="a";
public long tiempo_tecla=0,tiempo_parpadeo=0;
public short ltc=1;
public int ultima_tecla=0;
public byte mostrar_=0,parpadeo_=0,mostrar_2=0,num_palabras=0,escribiendo=0,maximo_palabra_alcanzado=0;
public clase_fase110 miclase_fase110=new clase_fase110(this);

 /**
  * Loads the music and all sprite images and reads the saved settings; a failure while building
  * the player is ignored, and later player calls each sit in their own catch for Exception.
  */
 public SSCanvas()
  {
  duracion_cancion=77000;
	try {
		player = Manager.createPlayer(getClass().getResourceAsStream("/cancion.mid"), "audio/midi");
		this.player.prefetch();
		this.player.realize();
		// Plays once; paint starts it again every duracion_cancion milliseconds while sound is on.
		this.player.setLoopCount(1);
		}
		catch (Exception ioe) 
		{
		}	
  // Full screen is set before reading the size so gw and gh give the paddle and goal positions the
  // full canvas.
  setFullScreenMode(true);
  gw=getWidth();
  gh=getHeight();
  fondo.addFrame(1,"/fondo1.png");
  fondo.x=0;
  fondo.y=0;
  bola.addFrame(1,"/bola.png");
  bola.x=30;
  bola.y=30;
  barra1.addFrame(1,"/barra1.png");
  barra1.addFrame(2,"/barra1b.png");
  barra1.x=40;
  barra1.y=0;
  barra2.addFrame(1,"/barra2.png");
  barra2.addFrame(2,"/barra2b.png");
  barra2.x=40;
  barra2.y=gh-10;
  goal.addFrame(1,"/goal.png");
  goal.x=((gw/2)-42);
  goal.y=50;
  logo.addFrame(1,"/logo.png");
  logo.x=0;
  logo.y=60;
  // Read last, so the saved language also positions the language list.
  leer_fichero();
   }// fin del constructor

  /**
   * Each pass is one frame: serviceRepaints blocks until paint returns, and paint holds all the
   * game logic and its own 32 ms pacing.
   */
  public void run()
{
  while (salir!=1) 
	  {
	repaint();
	serviceRepaints();
	} 
midlet.PeticionSalir();
}// fin de run()
  
    /**
     * Only held-state flags are cleared here; the latches are cleared by paint after it has seen
     * them.
     */
    public void keyReleased(int i)
{
// The * key and key 41 steer the second paddle left and the 0 key steers it right. This happens
// only in modo_juego 1.
if ((i==Canvas.KEY_STAR)||(i==41)){left3=0;}
if ((i==Canvas.KEY_NUM0)){right3=0;}
action=getGameAction(i);
 switch(action)
 {
 case Canvas.LEFT: left2 = 0;break;
 case Canvas.RIGHT: right2 = 0;break;
 case Canvas.UP: up2=0;break;
 case Canvas.DOWN: down2= 0;break;
  }
 } 
  /**
   * Records a press as held state and as a one-shot latch, and stores a normalized key code in
   * codigotecla0.
   */
  public void keyPressed(int keyCode) 
  {
  if ((keyCode==Canvas.KEY_STAR)||(keyCode==41)){left3=1;}
  if ((keyCode==Canvas.KEY_NUM0)){right3=1;}
  keyCode2=keyCode;
  codigotecla0=keyCode;
  action=0;
   action=getGameAction(keyCode);
 switch(action)
 {
 // Setting one direction clears its opposite, so the newest of two held keys wins.
 case Canvas.LEFT: left2=1;right2=0;left0=1;break;
 case Canvas.RIGHT: right2=1;left2=0;right0=1;break;
 case Canvas.UP: up2=1;down2=0;up0=1;break;
 case Canvas.DOWN: down2=1;up2=0;down0=1;break;
 case Canvas.FIRE: tecla50=1;break;
 }
 // normaliza los codigos de las teclas de menu a -6 y -7
if ((codigotecla0==-6)||(codigotecla0==-7)){codigotecla0=0;}
 if ((keyCode2==-6)&&((action==0)||(action==Canvas.FIRE))){codigotecla0=-6;}
 if ((keyCode2==-7)&&((action==0)||(action==Canvas.FIRE))){codigotecla0=-7;}
 if (((keyCode2==-21)||(keyCode2==21))&&(action==0)){codigotecla0=-6;}
 if (((keyCode2==-22)||(keyCode2==22))&&(action==0)){codigotecla0=-7;}
 if ((keyCode2==-1)&&(action==Canvas.FIRE)){codigotecla0=-6;}
 if ((keyCode2==-4)&&(action==Canvas.FIRE)){codigotecla0=-7;}
 }// fin de keypressed()


  /**
   * One frame of play: moves both paddles, checks paddle hits, goals and walls, then advances the
   * ball along its current shot.
   */
  void principal()
  {
  
 // The top paddle moves 10 pixels a frame while held and is clamped to 0..gw-ancho_barra.
 if (left2==1){barra1.x-=10;}
 if (right2==1){barra1.x+=10;}
 if (barra1.x<0){barra1.x=0;}
 if (barra1.x>(gw-ancho_barra)){barra1.x=(gw-ancho_barra);}
 // A hit counts only when the ball is in the top row and moving up. Example with barra1.x=40: ball
 // x=47 lies in [45,50), so angulo becomes 270, and with velocidad 6 the new shot goes straight
 // down at 6 pixels a frame. A ball whose x is at or below barra1.x-15 or at or past
 // barra1.x+ancho_barra misses and goes on to the goal line.
 if ((bola.y<=10)&&(sentidoy==2))
{
 // Seven zones span barra1.x-15 to barra1.x+ancho_barra, and each zone sets a fixed bounce
 // angle. The middle zone leaves sentidox unchanged.
 if ((bola.x>(barra1.x-15))&&(bola.x<(barra1.x-7)))
   {tironuevo=1;angulopared=112;tocado1=3;sentidoy=1;angulo=202;barra1.y=6;sentidox=2;}
if ((bola.x>=(barra1.x-7))&&(bola.x<(barra1.x)))
   {tironuevo=1;angulopared=135;tocado1=3;sentidoy=1;angulo=225;barra1.y=6;sentidox=2;}
if ((bola.x>=(barra1.x))&&(bola.x<(barra1.x+5)))
   {tironuevo=1;angulopared=157;tocado1=3;sentidoy=1;angulo=247;barra1.y=6;sentidox=2;}
if ((bola.x>=(barra1.x+5))&&(bola.x<(barra1.x+10)))
   {tironuevo=1;angulopared=0;tocado1=3;sentidoy=1;angulo=270;barra1.y=6;}
if ((bola.x>=(barra1.x+10))&&(bola.x<(barra1.x+15)))
   {tironuevo=1;angulopared=22;tocado1=3;sentidoy=1;angulo=292;barra1.y=6;sentidox=1;}
if ((bola.x>=(barra1.x+15))&&(bola.x<(barra1.x+22)))
   {tironuevo=1;angulopared=45;tocado1=3;sentidoy=1;angulo=315;barra1.y=6;sentidox=1;}
if ((bola.x>=(barra1.x+22))&&(bola.x<(barra1.x+ancho_barra)))
   {tironuevo=1;angulopared=68;tocado1=3;sentidoy=1;angulo=337;barra1.y=6;sentidox=1;}
}// fin del if de detectar toque de la bola por la barra1
 // Hit animation: the hit sets y to 6, and the next frames show frame 2 at 4, 2 and 0 before it
 // returns to frame 1 at y=0.
 if (tocado1>0)
  {
  barra1.frame=2;
  tocado1=tocado1-1;
  barra1.y=barra1.y-2;
  } else {barra1.frame=1;barra1.y=0;}

if (modo_juego==1)
{
 if (left3==1){barra2.x-=10;}
 if (right3==1){barra2.x+=10;}
} // fin del modo de juego 1
if (modo_juego>1)
{
// The computer follows the ball's centre: with barra2.x=100 and ball x=60, the centre 68 lies left
// of the paddle, so it moves left by velocidad_ia.
if (((bola.x+(anchobola/2))<barra2.x)){barra2.x-=velocidad_ia;}
if (((bola.x+(anchobola/2))>(barra2.x+ancho_barra))){barra2.x+=velocidad_ia;}
}// fin del modo de juego 2,3 y 4
 if (barra2.x<0){barra2.x=0;}
 if (barra2.x>(gw-ancho_barra)){barra2.x=(gw-ancho_barra);}
 // Mirror of the top paddle's zones, with angles pointing up; the middle zone sends the ball
 // straight up at 90.
 if ((bola.y>=(gh-anchobola-10))&&(sentidoy==1))
{
 if ((bola.x>(barra2.x-15))&&(bola.x<(barra2.x-7)))
   {tironuevo=1;angulopared=68;tocado2=3;sentidoy=2;angulo=147;barra2.y=gh-16;sentidox=2;}
if ((bola.x>=(barra2.x-7))&&(bola.x<(barra2.x)))
   {tironuevo=1;angulopared=45;tocado2=3;sentidoy=2;angulo=135;barra2.y=gh-16;sentidox=2;}
if ((bola.x>=(barra2.x))&&(bola.x<(barra2.x+5)))
   {tironuevo=1;angulopared=22;tocado2=3;sentidoy=2;angulo=112;barra2.y=gh-16;sentidox=2;}
if ((bola.x>=(barra2.x+5))&&(bola.x<(barra2.x+10)))
   {tironuevo=1;angulopared=0;tocado2=3;sentidoy=2;angulo=90;barra2.y=gh-16;}
if ((bola.x>=(barra2.x+10))&&(bola.x<(barra2.x+15)))
   {tironuevo=1;angulopared=157;tocado2=3;sentidoy=2;angulo=78;barra2.y=gh-16;sentidox=1;}
if ((bola.x>=(barra2.x+15))&&(bola.x<(barra2.x+22)))
   {tironuevo=1;angulopared=135;tocado2=3;sentidoy=2;angulo=45;barra2.y=gh-16;sentidox=1;}
if ((bola.x>=(barra2.x+22))&&(bola.x<(barra2.x+ancho_barra)))
   {tironuevo=1;angulopared=112;tocado2=3;sentidoy=2;angulo=22;barra2.y=gh-16;sentidox=1;}
}// fin del if de detectar toque de la bola por la barra2
 if (tocado2>0)
  {
  barra2.frame=2;
  tocado2=tocado2-1;
  barra2.y=barra2.y+2;
  } else {barra2.frame=1;barra2.y=gh-10;}

// The goal sprite shows near the edge that was reached for 8 frames after a goal.
if (gol_abajo>0){goal.y=(gh-30)-21;gol_abajo=gol_abajo-1;}
if (gol_arriba>0){goal.y=30;gol_arriba=gol_arriba-1;}
if ((gol_abajo==0)&&(gol_arriba==0)){goal.y=-300;}
    // **** BOLA *****
 if ((bola.y>=(gh-anchobola))&&(sentidoy==1))
  {sentidoy=2;goles_abajo++;gol_abajo=8;tironuevo=1;angulopared=0;dimeangulo();}
if ((bola.y<=0)&&(sentidoy==2))
  {sentidoy=1;goles_arriba++;gol_arriba=8;tironuevo=1;angulopared=0;dimeangulo();}
// Side walls reflect with angulopared 90: angulo 300 becomes 240, keeping the downward motion and
// turning left.
if ((bola.x>=(gw-anchobola))&&(sentidox==1))
  {sentidox=2;tironuevo=1;angulopared=90;dimeangulo();}
if ((bola.x<=0)&&(sentidox==2))
  {sentidox=1;tironuevo=1;angulopared=90;dimeangulo();}
// A new shot starts from the exact current position. Example at angulo 300, velocidad 6: cos gives
// 50 and sen gives -87, so vox=300 and voy=-522.
if (tironuevo==1){tironuevo=0;xtiro=xexacta;ytiro=yexacta;tiempotiro2=0;vox=velocidad*cos(angulo);voy=velocidad*sen(angulo);}
tiempotiro2+=1;
xexacta=xtiro+(vox*tiempotiro2);
// y is subtracted because angles count upward while screen y grows downward; with voy=-522 the
// ball drops 5.22 pixels a frame.
yexacta=ytiro-(voy*tiempotiro2);
// Hundredths back to whole pixels: xexacta 1300 draws at x=13.
bola.x=xexacta/100;
bola.y=yexacta/100;
tiempo_inicio+=1;// contador para inicar la subida de velocidad
// A new speed only takes effect at the next bounce or goal, when vox and voy are recomputed.
if (tiempo_inicio==500){velocidad=9;}
if (tiempo_inicio==750){velocidad=12;}
// After 1000 frames the set ends; more balls at the bottom edge give the set to set_arriba, a tie
// gives it to nobody.
if (tiempo_inicio>1000){fase=2;
                         if (goles_abajo>goles_arriba){set_arriba+=1;}
						 if (goles_abajo<goles_arriba){set_abajo+=1;}
						 }

  }// fin de principal()

   		 /**
   		  * Every frame runs here: copy latches, run the block for fase, play music, tick the
   		  * cooldown and colour pulse, clear keys, count frames and pace. The fase blocks are plain
   		  * ifs in order, so a move to a higher-numbered fase runs that block in the same frame.
   		  */
   		 public void paint(Graphics g) 
  {
 g.setFont(fuente1);
  g.setClip(0,0,gw,gh);
   // Latches become per-frame flags; they are cleared near the end of paint only if they were
   // seen.
   if (left0==1){left=1;}
   if (right0==1){right=1;}
   if (up0==1){up=1;}
   if (down0==1){down=1;}
   if (tecla50==1){tecla5=1;}
   if (codigotecla0!=0){codigotecla=codigotecla0;}
////**** principal.
if(fase==1)
  {
  principal();
  g.setFont(fuente3);
  if ((gw>132)||(gh>176))
	{
	g.setColor(0,0,0);
	g.fillRect(0,0,gw,gh);
	}
  fondo.draw(g);
  barra1.draw(g);
  barra2.draw(g);
  if (goal.y>0){goal.draw(g);}
  bola.draw(g);
  // Blue-tinted for the top count and red-tinted for the bottom count, both pulsing with
  // variable_color.
  g.setColor(variable_color-130,variable_color-130,variable_color);
  g.drawString(" "+goles_arriba,3,(gh/2)-20,Graphics.TOP|Graphics.LEFT);
  g.setColor(variable_color,variable_color-130,variable_color-130);
  g.drawString(" "+goles_abajo,3,(gh/2),Graphics.TOP|Graphics.LEFT);
  if (tiempo_inicio<50)
  {
  g.setColor(255,255,255);
  g.drawString(str[55],gw-2,gh-fuente3gh,Graphics.TOP|Graphics.RIGHT);
  }
  // -7 goes to the main menu with juego_iniciado still 1, so its first item later offers to
  // continue.
  if ((codigotecla==-7)&&(tiempo_interfase==0))
  {
  tiempo_interfase=5;
  fase=59;
  }
  }// fin if(fase==1)
  
  // *** pantalla de resultado entre 2 sets
  if(fase==2)
  {
  g.setFont(fuente1);
  g.setColor(0,0,0);
  g.fillRect(0,0,gw,gh);
  g.setColor(255,255,0);
  g.drawString(str[1],64,2,Graphics.TOP|Graphics.HCENTER);
  g.setColor(255,0,0);
  g.drawString(str[2]+goles_arriba,64,20,Graphics.TOP|Graphics.HCENTER);
  g.drawString(str[3]+goles_abajo,64,35,Graphics.TOP|Graphics.HCENTER);
  g.setColor(255,0,255);
  if (goles_abajo<goles_arriba)  {g.drawString(str[4],64,50,Graphics.TOP|Graphics.HCENTER);  }
  if (goles_abajo==goles_arriba) {g.drawString(str[5],64,50,Graphics.TOP|Graphics.HCENTER);  }
  if (goles_abajo>goles_arriba)  {g.drawString(str[6],64,50,Graphics.TOP|Graphics.HCENTER);  }
  g.setColor(0,255,0);
  g.drawString(str[7]+set_arriba,64,70,Graphics.TOP|Graphics.HCENTER);
  g.drawString(str[8]+set_abajo,64,85,Graphics.TOP|Graphics.HCENTER);
  g.setColor(255,0,128);
  g.drawString(str[9],64,105,Graphics.TOP|Graphics.HCENTER);
  if ((tecla5==1)&&(tiempo_interfase==0))
  {
  // A new set resets the score, the set clock and the ball, but keeps the sets won.
  goles_arriba=0;
	goles_abajo=0;
	tiempo_inicio=0;
	tironuevo=1;angulo=300;angulopared=0;xtiro=1000;ytiro=1000;xexacta=1000;yexacta=1000;tiempotiro2=0;  vox=10;
  voy=10;velocidad=6;sentidox=1;sentidoy=1;
  // fase 3 runs later in this same frame while tecla5 is still 1; the 5-frame cooldown keeps it
  // from ending at once.
  tiempo_interfase=5;
  fase=1;
  // The match ends once either side has won 2 sets.
  if ((set_arriba==2)||(set_abajo==2)){fase=3;}
  }
  }// fin de fase 2
  
  // ** final del partido
  if(fase==3)
  {
  g.setFont(fuente1);
  g.setColor(0,0,0);
  g.fillRect(0,0,gw,gh);
  g.setColor(255,255,0);
  g.drawString(str[10],64,2,Graphics.TOP|Graphics.HCENTER);
  g.setColor(0,255,0);
  g.drawString(str[7]+set_arriba,64,20,Graphics.TOP|Graphics.HCENTER);
  g.drawString(str[8]+set_abajo,64,40,Graphics.TOP|Graphics.HCENTER);
  g.setColor(255,0,255);
  if (set_abajo>set_arriba)  {g.drawString(str[4],64,70,Graphics.TOP|Graphics.HCENTER);  }
  if (set_abajo==set_arriba) {g.drawString(str[5],64,70,Graphics.TOP|Graphics.HCENTER);  }
  if (set_abajo<set_arriba)  {g.drawString(str[6],64,70,Graphics.TOP|Graphics.HCENTER);  }
  g.setColor(255,0,128);
  g.drawString(str[9],64,100,Graphics.TOP|Graphics.HCENTER);
  if ((tecla5==1)&&(tiempo_interfase==0))
   {
   // Clears juego_iniciado so the menu's first item starts a new match, and swaps the background
   // between the two images.
   juego_iniciado=0;
   tiempo_interfase=5;
   fase=59;
   // The old image is dropped and esperar runs before the next one loads so the old one can be
   // reclaimed first.
   fondo.sprites[1]=null;
   esperar();
   if (tipo_fondo==1)
    {fondo.addFrame(1,"/fondo2.png");tipo_fondo=2;} else {fondo.addFrame(1,"/fondo1.png");tipo_fondo=1;}
   esperar();
   }
   }// fin de fase 3
   
    // *** menu durante el juego
  if(fase==6)
  {
  g.setFont(fuente3);
  g.setColor(0,111,150);
  g.fillRect(0,0,gw,gh);
  // Two entries that wrap: moving up from 1 goes to 2.
  if (up==1){posicion_indicador_continuar-=1;}
  if (down==1){posicion_indicador_continuar+=1;}
  if (posicion_indicador_continuar<1){posicion_indicador_continuar=2;}
  if (posicion_indicador_continuar>2){posicion_indicador_continuar=1;}
                                if (posicion_indicador_continuar==1) {g.setColor(variable_color,0,0);}else {g.setColor(255,255,255);}
							     g.drawString(str[11],(gw/2),10+(fuente3gh*1),Graphics.TOP|Graphics.HCENTER);
								 if (posicion_indicador_continuar==2) {g.setColor(variable_color,0,0);}else {g.setColor(255,255,255);}
								 g.drawString(str[12],(gw/2),10+(fuente3gh*2),Graphics.TOP|Graphics.HCENTER);
							if (((codigotecla==-6)||(codigotecla==-7)||(tecla5==1))&&(tiempo_interfase==0))
							        {
									if (posicion_indicador_continuar==1) {fase=1;tiempo_interfase=5;}
									if (posicion_indicador_continuar==2) {fase=7;tiempo_interfase=5;}
									posicion_indicador_continuar=1;
 									 }
  }
  
     // *** menu seleccion de dificultad
  if(fase==7)
  {
  g.setFont(fuente1);
  g.setColor(0,111,150);
  g.fillRect(0,0,gw,gh);
  // Four entries wrapping 1..4; the default 2 is the first computer level.
  if((up==1)&&(modo_demo==0)){posicion_indicador_dificultad-=1;}
  if((down==1)&&(modo_demo==0)){posicion_indicador_dificultad+=1;}
  if (posicion_indicador_dificultad<1){posicion_indicador_dificultad=4;}
  if (posicion_indicador_dificultad>4){posicion_indicador_dificultad=1;}
  g.setColor(255,255,255);
  g.drawString(str[13],(gw/2),2,Graphics.TOP|Graphics.HCENTER);
  g.setFont(fuente3);
                                if (posicion_indicador_dificultad==1) {g.setColor(variable_color,0,0);}else {g.setColor(255,255,255);}
							     g.drawString(str[14],(gw/2),10+(fuente3gh*1),Graphics.TOP|Graphics.HCENTER);
								 if (posicion_indicador_dificultad==2) {g.setColor(variable_color,0,0);}else {g.setColor(255,255,255);}
								 g.drawString(str[15],(gw/2),10+(fuente3gh*2),Graphics.TOP|Graphics.HCENTER);
	                             if (posicion_indicador_dificultad==3) {g.setColor(variable_color,0,0);}else {g.setColor(255,255,255);}
								 g.drawString(str[16],(gw/2),10+(fuente3gh*3),Graphics.TOP|Graphics.HCENTER);
								 if (posicion_indicador_dificultad==4) {g.setColor(variable_color,0,0);}else {g.setColor(255,255,255);}
								 g.drawString(str[17],(gw/2),10+(fuente3gh*4),Graphics.TOP|Graphics.HCENTER);
							if (((codigotecla==-6)||(codigotecla==-7)||(tecla5==1))&&(tiempo_interfase==0))
							   {
									// 1 is two players; 2, 3 and 4 set the computer paddle to 2, 5
									// and 8 pixels a frame.
									if (posicion_indicador_dificultad==1){modo_juego=1;}
									if (posicion_indicador_dificultad==2){modo_juego=2;velocidad_ia=2;}
									if (posicion_indicador_dificultad==3){modo_juego=3;velocidad_ia=5;}
									if (posicion_indicador_dificultad==4){modo_juego=4;velocidad_ia=8;}
									// Starting from difficulty resets the sets too, unlike the
									// set-to-set restart.
									set_arriba=0;
									set_abajo=0;
									goles_arriba=0;
									goles_abajo=0;
									tiempo_inicio=0;
									tironuevo=1;angulo=300;angulopared=0;xtiro=1000;ytiro=1000;xexacta=1000;yexacta=1000;tiempotiro2=0;  vox=10;
									voy=10;velocidad=6;sentidox=1;sentidoy=1;
  									juego_iniciado=1;
 									fase=1;
									tiempo_interfase=5;
									 }
		
  }// fin de la fase 7

  // Logo screen, the starting fase.
  if (fase==57)
   {
   g.setColor(0,0,0);
   g.fillRect(0,0,getWidth(),getHeight());
   // The size is read again here so layout follows the canvas size once it is on screen.
   gw=getWidth();
   gh=getHeight();
   if (iniciarfondo57==1){logo.x=((gw/2)-64);logo.y=((gh/2)-20);logo.draw(g);}
   if (iniciarfondo57==0){iniciarfondo57=1;tiempo_viejo_logo=System.currentTimeMillis();}
   // Leaves after 5 seconds or on FIRE, -6 or -7, swapping the logo image for the title; fase 58
   // then runs in this same frame.
   if ((tecla5==1)||(System.currentTimeMillis()>(tiempo_viejo_logo+5000))||((codigotecla==-6)||(codigotecla==-7)) )
    {
	tiempo_interfase=5;
   fase=58;
   logo.sprites[1]=null;
   esperar();
   logo.addFrame(1,"/titulo.png");
   logo.x=((gw/2)-50);
   logo.y=((gh/2)-20);
   esperar();
   }// final de if (tecla5==1)
   }// fin de fase 57
   if (fase==58)
    {
	fondo.draw(g);
	logo.draw(g);
	// Restarts the 5-second timer once, on the first title frame, moving iniciarfondo57 from 1 to
	// 2.
	if (iniciarfondo57==1){iniciarfondo57=2;tiempo_viejo_logo=System.currentTimeMillis();}
	if ((tiempo_interfase==0)&&((tecla5==1)||(System.currentTimeMillis()>(tiempo_viejo_logo+5000))||((codigotecla==-6)||(codigotecla==-7))) )
    {logo.y=1;fase_vieja=58;tiempo_interfase=5;if (idioma==0){fase=80;}else{fase=81;}}
	}// fin de fase 58
	
	 //*****menu principal
  if (fase==59)
  {
  g.setFont(fuente3);
  fondo.draw(g);
  // Steps of 15 match the gap between p1..p6, and each end wraps to the other.
  if (up==1){posicion_indicador_menu-=15;}
  if (down==1){posicion_indicador_menu+=15;}
  if (posicion_indicador_menu>p6){posicion_indicador_menu=p1;}
  if (posicion_indicador_menu<p1){posicion_indicador_menu=p6;}
      logo.draw(g);
	  g.setColor(0,111,150);
      g.fillRoundRect((gw/2)-61,26,122,95,15,15);
	  g.setColor(255,255,255);
	 g.drawRoundRect((gw/2)-62,25,123,96,15,15);
	 g.setColor(50,200,255);
	 g.drawRoundRect((gw/2)-61,26,121,94,15,15);
	  
      // ** dibuja el menu
	  if (posicion_indicador_menu==p1){g.setColor(variable_color,0,0);}else  {g.setColor(255,255,255);}
	   g.drawString(str[18],gw/2,p1,Graphics.TOP|Graphics.HCENTER);
	  if (posicion_indicador_menu==p2) {g.setColor(variable_color,0,0);}else  {g.setColor(255,255,255);}
	   g.drawString(str[19],gw/2,p2,Graphics.TOP|Graphics.HCENTER);
	  if (posicion_indicador_menu==p3) {g.setColor(variable_color,0,0);}else  {g.setColor(255,255,255);}
	   g.drawString(str[20],gw/2,p3,Graphics.TOP|Graphics.HCENTER);
	  if (posicion_indicador_menu==p4) {g.setColor(variable_color,0,0);}else  {g.setColor(255,255,255);}
	   g.drawString(str[21],gw/2,p4,Graphics.TOP|Graphics.HCENTER);
	  if (posicion_indicador_menu==p5) {g.setColor(variable_color,0,0);}else  {g.setColor(255,255,255);}
	   g.drawString(str[22],gw/2,p5,Graphics.TOP|Graphics.HCENTER);
	  if (posicion_indicador_menu==p6) {g.setColor(variable_color,0,0);}else  {g.setColor(255,255,255);}
	   g.drawString(str[23],gw/2,p6,Graphics.TOP|Graphics.HCENTER);
	   
	   // Only FIRE confirms here; -6 and -7 don't.
	   if ((tecla5==1)&&(tiempo_interfase==0))
		  {
		  tiempo_interfase=5;
		  // The first item opens difficulty for a new match or the in-game menu for one still
		  // running.
		  if(posicion_indicador_menu==p1){if(juego_iniciado==0){fase=7;}else{fase=6;}}
		  if(posicion_indicador_menu==p2){fase=60;}
		  if(posicion_indicador_menu==p3){fase=70;}
		  if(posicion_indicador_menu==p4){fase=90;}
		  if(posicion_indicador_menu==p5){fase=110;}
		  if(posicion_indicador_menu==p6){salir=1;}
		  }
  }// fin del dibujado del menu principal
  
  // *** pantalla de ayuda
  if(fase==60)
  {
  g.setFont(fuente1);
  g.setColor(0,111,150);
  g.fillRect(0,0,gw,gh);
  g.setColor(255,255,255);
  g.drawString(str[19],(gw/2),3+posicion_indicador_ayuda,Graphics.TOP|Graphics.HCENTER);
  g.drawString(str[24],(gw/2),25+posicion_indicador_ayuda,Graphics.TOP|Graphics.HCENTER);
  g.drawString(str[25],(gw/2),25+15+posicion_indicador_ayuda,Graphics.TOP|Graphics.HCENTER);
  g.drawString(str[26],(gw/2),25+15+15+posicion_indicador_ayuda,Graphics.TOP|Graphics.HCENTER);
  g.drawString(str[27],(gw/2),70+posicion_indicador_ayuda,Graphics.TOP|Graphics.HCENTER);
  g.drawString(str[28],(gw/2),85+posicion_indicador_ayuda,Graphics.TOP|Graphics.HCENTER);
  g.drawString(str[29],(gw/2),100+posicion_indicador_ayuda,Graphics.TOP|Graphics.HCENTER);
  if (((tecla5==1)||(codigotecla==-6)||(codigotecla==-7))&&(tiempo_interfase==0))
   {
	fase_vieja=fase;
	fase=59;
	tiempo_interfase=5;
   }
  }// final de ayuda
  
    // *** opciones
  if(fase==70)
  {
  g.setFont(fuente3);
  g.setColor(0,111,150);
  g.fillRect(0,0,gw,gh);
  if (up==1){posicion_indicador_opciones-=1;}
  if (down==1){posicion_indicador_opciones+=1;}
  if (posicion_indicador_opciones<1){posicion_indicador_opciones=3;}
  if (posicion_indicador_opciones>3){posicion_indicador_opciones=1;}
  if (posicion_indicador_opciones==1) {g.setColor(variable_color,0,0);}else {g.setColor(255,255,255);}
	 g.drawString(str[30],(gw/2),10+(fuente3gh*1),Graphics.TOP|Graphics.HCENTER);
  if (posicion_indicador_opciones==2) {g.setColor(variable_color,0,0);}else {g.setColor(255,255,255);}
	 g.drawString(str[31],(gw/2),10+(fuente3gh*2),Graphics.TOP|Graphics.HCENTER);
  if (posicion_indicador_opciones==3) {g.setColor(variable_color,0,0);}else {g.setColor(255,255,255);}
	 g.drawString("LANGUAGE",(gw/2),10+(fuente3gh*3),Graphics.TOP|Graphics.HCENTER);
	 if (((tecla5==1)||(codigotecla==-6)||(codigotecla==-7))&&(tiempo_interfase==0))
   {
   // Language goes to fase 80 with fase_vieja 70, so loading returns to options.
   if ((posicion_indicador_opciones==1)){fase_vieja=fase;fase=59;tiempo_interfase=5;}
   if ((posicion_indicador_opciones==2)){fase_vieja=fase;fase=71;tiempo_interfase=5;}
   if ((posicion_indicador_opciones==3)){fase_vieja=fase;fase=80;tiempo_interfase=5;}
   }// final de if (tecla5==1)
   }// final de fase 70
   
   // *** opciones-sonido
  if(fase==71)
  {
  g.setFont(fuente3);
  g.setColor(0,111,150);
  g.fillRect(0,0,gw,gh);
  if (up==1){posicion_indicador_sonido-=1;}
  if (down==1){posicion_indicador_sonido+=1;}
  if (posicion_indicador_sonido<1){posicion_indicador_sonido=2;}
  if (posicion_indicador_sonido>2){posicion_indicador_sonido=1;}
  if (posicion_indicador_sonido==1) {g.setColor(variable_color,0,0);}else {g.setColor(255,255,255);}
	 g.drawString(str[32],(gw/2),10+(fuente3gh*1),Graphics.TOP|Graphics.HCENTER);
  if (posicion_indicador_sonido==2) {g.setColor(variable_color,0,0);}else {g.setColor(255,255,255);}
	 g.drawString(str[33],(gw/2),10+(fuente3gh*2),Graphics.TOP|Graphics.HCENTER);
	 if (((tecla5==1)||(codigotecla==-6)||(codigotecla==-7))&&(tiempo_interfase==0))
   {
   // sonidoon controls the restart at the end of paint; stopping also halts the current playback.
   if ((posicion_indicador_sonido==1)){sonidoon=0;try {player.stop();}catch (Exception e) {}}
   if ((posicion_indicador_sonido==2)){sonidoon=1;try {player.start();}catch (Exception e) {}tiempo_musica=System.currentTimeMillis();}
   if (fase_vieja==70)
   {fase_vieja=fase;fase=70;tiempo_interfase=5;}else{fase_vieja=fase;fase=59;tiempo_interfase=5;}
   }// final de if (tecla5==1)
  }// final de fase 71
   
   // *** idioma
   if(fase==80)
  {
  g.setFont(fuente3);
  g.setColor(0,111,150);
  g.fillRect(0,0,gw,gh);
  // 34 entries wrapping 1..34, numbered as idioma values.
  if (up==1){posicion_indicador_idioma-=1;}
  if (down==1){posicion_indicador_idioma+=1;}
  if (posicion_indicador_idioma<1){posicion_indicador_idioma=34;}
  if (posicion_indicador_idioma>34){posicion_indicador_idioma=1;}
  g.setColor(0,0,128);
  g.fillRect(0,60,gw,fuente3gh);
  // The list scrolls so the selected entry sits on the bar at y=60: with fuente3gh 20 and entry 5,
  // temp is -40 and entry 5 draws at -40+100=60.
  temp=60+(posicion_indicador_idioma*(-fuente3gh));
  g.setColor(255,255,255);
  g.drawString("SPANISH",(gw/2),temp+(fuente3gh*1),Graphics.TOP|Graphics.HCENTER);
  g.drawString("EUSKERA",(gw/2),temp+(fuente3gh*2),Graphics.TOP|Graphics.HCENTER);
  g.drawString("CATAL\u00c0",(gw/2),temp+(fuente3gh*3),Graphics.TOP|Graphics.HCENTER);
  g.drawString("GALEGO",(gw/2),temp+(fuente3gh*4),Graphics.TOP|Graphics.HCENTER);
  g.drawString("ENGLISH",(gw/2),temp+(fuente3gh*5),Graphics.TOP|Graphics.HCENTER);
  g.drawString("FRENCH",(gw/2),temp+(fuente3gh*6),Graphics.TOP|Graphics.HCENTER);
  g.drawString("GERMAN",(gw/2),temp+(fuente3gh*7),Graphics.TOP|Graphics.HCENTER);
  g.drawString("ITALIAN",(gw/2),temp+(fuente3gh*8),Graphics.TOP|Graphics.HCENTER);
  g.drawString("PORTUGUESE",(gw/2),temp+(fuente3gh*9),Graphics.TOP|Graphics.HCENTER);
  g.drawString("RUSSIAN",(gw/2),temp+(fuente3gh*10),Graphics.TOP|Graphics.HCENTER);
  g.drawString("CZECH",(gw/2),temp+(fuente3gh*11),Graphics.TOP|Graphics.HCENTER);
  g.drawString("POLISH",(gw/2),temp+(fuente3gh*12),Graphics.TOP|Graphics.HCENTER);
  g.drawString("HUNGARIAN",(gw/2),temp+(fuente3gh*13),Graphics.TOP|Graphics.HCENTER);
  g.drawString("ROMANIAN",(gw/2),temp+(fuente3gh*14),Graphics.TOP|Graphics.HCENTER);
  g.drawString("GREEK",(gw/2),temp+(fuente3gh*15),Graphics.TOP|Graphics.HCENTER);
  g.drawString("CHINESE",(gw/2),temp+(fuente3gh*16),Graphics.TOP|Graphics.HCENTER);
  g.drawString("JAPANESE",(gw/2),temp+(fuente3gh*17),Graphics.TOP|Graphics.HCENTER);
  g.drawString("KOREAN",(gw/2),temp+(fuente3gh*18),Graphics.TOP|Graphics.HCENTER);
  g.drawString("ARAB",(gw/2),temp+(fuente3gh*19),Graphics.TOP|Graphics.HCENTER);
  g.drawString("SWEDISH",(gw/2),temp+(fuente3gh*20),Graphics.TOP|Graphics.HCENTER);
  g.drawString("FINNISH",(gw/2),temp+(fuente3gh*21),Graphics.TOP|Graphics.HCENTER);
  g.drawString("NORWEGIAN",(gw/2),temp+(fuente3gh*22),Graphics.TOP|Graphics.HCENTER);
  g.drawString("DUTCH",(gw/2),temp+(fuente3gh*23),Graphics.TOP|Graphics.HCENTER);
  g.drawString("DANISH",(gw/2),temp+(fuente3gh*24),Graphics.TOP|Graphics.HCENTER);
  g.drawString("ICELANDIC",(gw/2),temp+(fuente3gh*25),Graphics.TOP|Graphics.HCENTER);
  g.drawString("INDONESIAN",(gw/2),temp+(fuente3gh*26),Graphics.TOP|Graphics.HCENTER);
  g.drawString("ESPERANTO",(gw/2),temp+(fuente3gh*27),Graphics.TOP|Graphics.HCENTER);
  g.drawString("SWAHILI",(gw/2),temp+(fuente3gh*28),Graphics.TOP|Graphics.HCENTER);
  g.drawString("TURKISH",(gw/2),temp+(fuente3gh*29),Graphics.TOP|Graphics.HCENTER);
  g.drawString("HINDI",(gw/2),temp+(fuente3gh*30),Graphics.TOP|Graphics.HCENTER);
  g.drawString("HEBREW",(gw/2),temp+(fuente3gh*31),Graphics.TOP|Graphics.HCENTER);
  g.drawString("SLOVAK",(gw/2),temp+(fuente3gh*32),Graphics.TOP|Graphics.HCENTER);
  g.drawString("CROATIAN",(gw/2),temp+(fuente3gh*33),Graphics.TOP|Graphics.HCENTER);
  g.drawString("ESTONIAN",(gw/2),temp+(fuente3gh*34),Graphics.TOP|Graphics.HCENTER);
  
	 // fase 81 runs later in this same frame and loads the chosen file.
	 if (((tecla5==1)||(codigotecla==-6)||(codigotecla==-7))&&(tiempo_interfase==0))
   {
   fase=81;
   idioma=posicion_indicador_idioma;
   }// final de if (tecla5==1)
  }// final de fase 80
  
   // *** abre fichero de idioma
  if (fase==81)
   {
int indice_bucle=0;
    try{
 // idioma 1..34 picks the file in the same order as the list on fase 80.
 if (idioma==1){is = getClass().getResourceAsStream( "/espanol.txt" );}
 if (idioma==2){is = getClass().getResourceAsStream( "/euskera.txt" );}
 if (idioma==3){is = getClass().getResourceAsStream( "/catalan.txt" );}
 if (idioma==4){is = getClass().getResourceAsStream( "/gallego.txt" );}
 if (idioma==5){is = getClass().getResourceAsStream( "/english.txt" );}
 if (idioma==6){is = getClass().getResourceAsStream( "/french.txt" );}
 if (idioma==7){is = getClass().getResourceAsStream( "/german.txt" );}
 if (idioma==8){is = getClass().getResourceAsStream( "/italian.txt" );}
 if (idioma==9){is = getClass().getResourceAsStream( "/portuguese.txt" );}
 if (idioma==10){is = getClass().getResourceAsStream( "/russian.txt" );}
 if (idioma==11){is = getClass().getResourceAsStream( "/czech.txt" );}
 if (idioma==12){is = getClass().getResourceAsStream( "/polish.txt" );}
 if (idioma==13){is = getClass().getResourceAsStream( "/hungarian.txt" );}
 if (idioma==14){is = getClass().getResourceAsStream( "/romanian.txt" );}
 if (idioma==15){is = getClass().getResourceAsStream( "/greek.txt" );}
 if (idioma==16){is = getClass().getResourceAsStream( "/chinese.txt" );}
 if (idioma==17){is = getClass().getResourceAsStream( "/japanese.txt" );}
 if (idioma==18){is = getClass().getResourceAsStream( "/korean.txt" );}
 if (idioma==19){is = getClass().getResourceAsStream( "/arab.txt" );}
 if (idioma==20){is = getClass().getResourceAsStream( "/swedish.txt" );}
 if (idioma==21){is = getClass().getResourceAsStream( "/finnish.txt" );}
 if (idioma==22){is = getClass().getResourceAsStream( "/norwegian.txt" );}
 if (idioma==23){is = getClass().getResourceAsStream( "/dutch.txt" );}
 if (idioma==24){is = getClass().getResourceAsStream( "/danish.txt" );}
 if (idioma==25){is = getClass().getResourceAsStream( "/icelandic.txt" );}
 if (idioma==26){is = getClass().getResourceAsStream( "/indonesian.txt" );}
 if (idioma==27){is = getClass().getResourceAsStream( "/esperanto.txt" );}
 if (idioma==28){is = getClass().getResourceAsStream( "/swahili.txt" );}
 if (idioma==29){is = getClass().getResourceAsStream( "/turkish.txt" );}
 if (idioma==30){is = getClass().getResourceAsStream( "/hindi.txt" );}
 if (idioma==31){is = getClass().getResourceAsStream( "/hebrew.txt" );}
 if (idioma==32){is = getClass().getResourceAsStream( "/slovak.txt" );}
 if (idioma==33){is = getClass().getResourceAsStream( "/croatian.txt" );}
 if (idioma==34){is = getClass().getResourceAsStream( "/estonian.txt" );}

br = new Buffer( new InputStreamReader( is,"UTF-8" ) );
// Reads until readLine returns null, filling str from index 0.
while( (sb = br.readLine()) != null )
{
str[indice_bucle]=sb;
indice_bucle+=1;
}// fin de while
	}catch (IOException e){}
 // The file is closed whether it was read or not.
 try{is.close();}catch (IOException e){}
 // Back to options when they opened the list, otherwise the main menu.
 if (fase_vieja==70)   {fase_vieja=fase;fase=70;tiempo_interfase=5;}else{fase_vieja=fase;fase=59;tiempo_interfase=5;}
   }// final de idioma2
   
    // *** creditos
  if(fase==90)
  {
  g.setFont(fuente1);
  g.setColor(0,111,150);
  g.fillRect(0,0,gw,gh);
  g.setColor(255,0,0);
  g.drawString("PING PONG",(gw/2),5+altura_creditos,Graphics.TOP|Graphics.HCENTER);
  g.setColor(255,128,0);
  g.drawString("Developed by",(gw/2),30+altura_creditos,Graphics.TOP|Graphics.HCENTER);
  g.setColor(255,255,255);
  g.drawString("Ana Ficticia",(gw/2),50+altura_creditos,Graphics.TOP|Graphics.HCENTER);
  g.drawString("Perez Modelo",(gw/2),70+altura_creditos,Graphics.TOP|Graphics.HCENTER);
  g.setColor(255,128,0);
  g.drawString("SampleStudio",(gw/2),90+altura_creditos,Graphics.TOP|Graphics.HCENTER);
  g.drawString("2006. Spain",(gw/2),110+altura_creditos,Graphics.TOP|Graphics.HCENTER);
  // The credits scroll up one pixel a frame and start again from the bottom.
  altura_creditos-=1;
  if (altura_creditos<-200){altura_creditos=220;}
  // Only FIRE leaves the credits.
  if (((tecla5==1))&&(tiempo_interfase==0))
   {
	tiempo_interfase=5;
   fase=59;
   }// final de if (tecla5==1)
   }// final de creditos
   
   if(fase==110)
   {
   // This screen's drawing and input are left to miclase_fase110.
   miclase_fase110.draw(g);
   }// fin de fase110
   
   // Restarts the song every duracion_cancion milliseconds while sound is on.
   if ((sonidoon==1)&&System.currentTimeMillis()>tiempo_musica+duracion_cancion)
{
try {this.player.start();		}catch (Exception e){}
tiempo_musica=System.currentTimeMillis();
}
  if (tiempo_interfase>0){tiempo_interfase-=1;}
   // Example: from 255 falling, 10 frames reach 155, the next step gives 145, clamped to 150, and
   // it rises again.
   if (direccion_variable_color==1){variable_color+=10;}else{variable_color-=10;}
  if (variable_color>255){variable_color=255;direccion_variable_color=2;}
  if (variable_color<150){variable_color=150;direccion_variable_color=1;}
   
   // A latch is cleared only if its copy was seen this frame; one set during this paint survives
   // for the next.
   if ((left0==1)&&((left)==1)){left0=0;}
   if ((right0==1)&&((right)==1)){right0=0;}
   if ((up0==1)&&((up)==1)){up0=0;}
   if ((down0==1)&&((down)==1)){down0=0;}
   if ((tecla50==1)&&((tecla5)==1)){tecla50=0;}
   if ((codigotecla0!=0)&&(codigotecla==codigotecla0)){codigotecla0=0;}
   // Per-frame flags last one frame only.
   right=0;left=0;up=0;down=0;tecla5=0;codigotecla=0;
  cuantos_frames+=1;
  // Once a second the count moves to cuantos_frames_viejo and restarts.
  if (System.currentTimeMillis()>tiempoviejo+1000)
   {
   tiempoviejo=System.currentTimeMillis();
   cuantos_frames_viejo=cuantos_frames;
   cuantos_frames=0;
   }
    // espera activa para limitar cada ciclo a 32 ms como minimo
    while (System.currentTimeMillis()<(tiempoviejo2+32)){}
   // Taking the time after the wait makes each 32 ms count from the end of the last wait, for at
   // most about 31 frames a second.
   tiempoviejo2=System.currentTimeMillis();
  
   // **** final de paint
   }
   
  // seno en tabla, escalado por 100
  public int sen(int n)
{
// Folds the angle into 0..90 and negates for 181..359. Example: sen(30) is 50 and sen(210) folds
// to 30 and gives -50. Angles are taken in whole degrees from 0 to 359.
int b,llevoeje=0;
b=1;
if ((n>90)&&(n<=180)){n=180-n;}
if ((n>180)&&(n<=270)){n=n-180;llevoeje=1;}
if ((n>270)&&(n<360)){n=360-n;llevoeje=1;}
if (n==0){b=0;}
if (n==1){b=2;}
if (n==2){b=3;}
if (n==3){b=5;}
if (n==4){b=7;}
if (n==5){b=9;}
if (n==6){b=10;}
if (n==7){b=12;}
if (n==8){b=14;}
if (n==9){b=16;}
if (n==10){b=17;}
if (n==11){b=19;}
if (n==12){b=21;}
if (n==13){b=22;}
if (n==14){b=24;}
if (n==15){b=26;}
if (n==16){b=28;}
if (n==17){b=29;}
if (n==18){b=31;}
if (n==19){b=33;}
if (n==20){b=34;}
if (n==21){b=36;}
if (n==22){b=37;}
if (n==23){b=39;}
if (n==24){b=41;}
if (n==25){b=42;}
if (n==26){b=44;}
if (n==27){b=45;}
if (n==28){b=47;}
if (n==29){b=48;}
if (n==30){b=50;}
if (n==31){b=52;}
if (n==32){b=53;}
if (n==33){b=54;}
if (n==34){b=56;}
if (n==35){b=57;}
if (n==36){b=59;}
if (n==37){b=60;}
if (n==38){b=62;}
if (n==39){b=63;}
if (n==40){b=64;}
if (n==41){b=66;}
if (n==42){b=67;}
if (n==43){b=68;}
if (n==44){b=69;}
if (n==45){b=71;}
if (n==46){b=72;}
if (n==47){b=73;}
if (n==48){b=74;}
if (n==49){b=75;}
if (n==50){b=77;}
if (n==51){b=78;}
if (n==52){b=79;}
if (n==53){b=80;}
if (n==54){b=81;}
if (n==55){b=82;}
if (n==56){b=83;}
if (n==57){b=84;}
if (n==58){b=85;}
if (n==59){b=86;}
if (n==60){b=87;}
if (n==61){b=87;}
if (n==62){b=88;}
if (n==63){b=89;}
if (n==64){b=90;}
if (n==65){b=91;}
if (n==66){b=91;}
if (n==67){b=92;}
if (n==68){b=93;}
if (n==69){b=93;}
if (n==70){b=94;}
if (n==71){b=95;}
if (n==72){b=95;}
if (n==73){b=96;}
if (n==74){b=96;}
if (n==75){b=97;}
if (n==76){b=97;}
if (n==77){b=97;}
if (n==78){b=98;}
if (n==79){b=98;}
if (n==80){b=98;}
if (n==81){b=99;}
if (n==82){b=99;}
if (n==83){b=99;}
if (n==84){b=99;}
if (n==85){b=100;}
if (n==86){b=100;}
if (n==87){b=100;}
if (n==88){b=100;}
if (n==89){b=100;}
if (n==90){b=100;}
if (llevoeje==1){b=b*-1;}
return b;
}// end seno

/**
 * Folds into 0..90, takes sen(90-n) and negates in the second and third quadrants. Example:
 * cos(300) folds to 60, sen(30) is 50, and the fourth quadrant keeps it positive at 50.
 */
public int cos(int n)
{
int b,numcuadrante=1;
b=0;
if ((n>=0)&&(n<=90)){numcuadrante=1;}
if ((n>90)&&(n<=180)){n=180-n;numcuadrante=2;}
if ((n>180)&&(n<=270)){n=n-180;numcuadrante=3;}
if ((n>270)&&(n<360)){n=360-n;numcuadrante=4;}
b=sen(90-n);
if ((numcuadrante==2)||(numcuadrante==3))
{
b=b*-1;
}
return b;
}// end cos

/**
 * Reflects angulo against a surface at angulopared degrees: reverse the direction, mirror about
 * the surface, normalize to 0..360, then force the half-plane that sentidoy requires. Example: 300
 * at a side wall (90) becomes 120, then 180-120+180=240.
 */
public void dimeangulo()
{
angulo+=180;if (angulo>=360){angulo=angulo-360;}
angulo=180-angulo+angulopared+angulopared;
while (angulo>360){angulo=angulo-360;}
while (angulo<0){angulo=angulo+360;}
// Moving up needs an angle of 180 or less and moving down one of 180 or more, whatever the
// reflection gave.
if ((sentidoy==2)&&(angulo>180)){angulo=angulo-180;}
if ((sentidoy==1)&&(angulo<180)){angulo=angulo+180;}
}

/**
 * Calls System.gc 19 times; used between dropping one sprite image and loading the next.
 */
void esperar()
 {
 for (int n = 1; n < 20; n++) {System.gc();}
 }//fin de esperar()
 
   private void leer_fichero()// lee el modo demo y el idioma guardados
 {
 	boolean encontrado=false;
try
{
// Opened without creating it; if it is missing, modo_demo and idioma keep their defaults.
rs=RecordStore.openRecordStore(BD,false);
encontrado=true;
}catch ( RecordStoreNotFoundException rnf ) {encontrado=false;} catch ( RecordStoreException re){encontrado=false;} 
if (encontrado==true)
{
  byte[] buf=new byte[1000];
try
{
// The streams wrap buf before getRecord fills it; ByteArrayInputStream reads the same array, so
// they see the record bytes.
ByteArrayInputStream memoria=new ByteArrayInputStream(buf); 
DataInputStream entrada = new DataInputStream(memoria);
rs.getRecord(1,buf,0);// leo todo el registro
// Record layout: one byte for the demo flag, then a 4-byte big-endian int for the language.
modo_demo=entrada.readByte();
idioma=entrada.readInt();
memoria.reset(); memoria.close();
entrada.close();
} catch (Exception e){}
buf=null;
try{
rs.closeRecordStore();} catch ( RecordStoreException re){}

// Starts the language list on the saved language.
posicion_indicador_idioma=idioma;
}// fin de if (encontrado==true)

}// fin de leer_fichero()

}// fin de clase SSCanvas
