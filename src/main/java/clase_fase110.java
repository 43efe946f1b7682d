/*
 * Draws and drives the password screen used while the shared SSCanvas is in phase 110, reading and
 * changing that canvas's fields on each call to draw. Outside demo mode it shows two message
 * lines. In demo mode it turns number keys into a typed code with a blinking cursor, checks the
 * code once nine digits are in, and clears the demo flag on a match; it also shows a block of help
 * text that scrolls. Certain keys then switch the canvas to phase 59.
 */
import javax.microedition.lcdui.Graphics;

class clase_fase110{

public SSCanvas ss;



/**
 * Keeps the canvas whose fields hold all the state this screen reads and writes; nothing is stored
 * in this object.
 */
public clase_fase110(SSCanvas ss){
this.ss=ss;
}

/* Pantalla de introduccion de la password (fase 110) */
 public void draw(Graphics g) {

// In any other phase draw paints nothing and changes no state.
if (ss.fase==110){

g.setFont(ss.fuente1);
g.setColor(0, 0, 0); /* borrar pantalla */
g.fillRect(0,0,ss.gw,ss.gh);
g.setColor(255,255,255);

// modo_demo 0 shows only two fixed message lines; any other value runs the code entry below.
if (ss.modo_demo == 0){
g.drawString(ss.str[56],ss.gw/2,30,Graphics.TOP |Graphics.HCENTER );
g.drawString(ss.str[57],ss.gw/2,50,Graphics.TOP |Graphics.HCENTER );
}else{



// Key codes 48 to 57 are the characters '0' to '9'. palabra is the text shown in the entry box and
// may end with a '_' cursor, and mostrar_ 1 records that it does, so the cursor is stripped before
// the digit is added. For example, palabra "12_" with key 51 becomes "12", then "123", then
// "123_".
if (ss.codigotecla>=48 && ss.codigotecla<=57){
  if (ss.mostrar_==1) {
    ss.mostrar_=0;
    ss.palabra=ss.palabra.substring(0,ss.palabra.length()-1);
  }
  // Each digit is stored as its number at indice_password, which then advances, so the array and
  // palabra grow together by one digit.
  if (ss.codigotecla==48){ss.password[ss.indice_password]=0;ss.indice_password++;ss.palabra=ss.palabra+"0";}
  if (ss.codigotecla==49){ss.password[ss.indice_password]=1;ss.indice_password++;ss.palabra=ss.palabra+"1";}
  if (ss.codigotecla==50){ss.password[ss.indice_password]=2;ss.indice_password++;ss.palabra=ss.palabra+"2";}
  if (ss.codigotecla==51){ss.password[ss.indice_password]=3;ss.indice_password++;ss.palabra=ss.palabra+"3";}
  if (ss.codigotecla==52){ss.password[ss.indice_password]=4;ss.indice_password++;ss.palabra=ss.palabra+"4";}
  if (ss.codigotecla==53){ss.password[ss.indice_password]=5;ss.indice_password++;ss.palabra=ss.palabra+"5";}
  if (ss.codigotecla==54){ss.password[ss.indice_password]=6;ss.indice_password++;ss.palabra=ss.palabra+"6";}
  if (ss.codigotecla==55){ss.password[ss.indice_password]=7;ss.indice_password++;ss.palabra=ss.palabra+"7";}
  if (ss.codigotecla==56){ss.password[ss.indice_password]=8;ss.indice_password++;ss.palabra=ss.palabra+"8";}
  if (ss.codigotecla==57){ss.password[ss.indice_password]=9;ss.indice_password++;ss.palabra=ss.palabra+"9";}
    // After a digit the cursor is shown again and the blink timer restarts, so the cursor stays
    // visible for a full 300 ms after typing.
    ss.mostrar_=1;
    ss.palabra=ss.palabra.concat("_");
    ss.tiempo_parpadeo=System.currentTimeMillis();
}


// Key code -7 deletes the last digit: the cursor, if shown, is removed first so that the digit
// itself is dropped, and indice_password moves back one slot.
if (ss.codigotecla==-7  && ss.palabra.length()>0){
  if (ss.mostrar_==1) {
    ss.palabra=ss.palabra.substring(0,ss.palabra.length()-1);
    ss.mostrar_=0;
  }
  if (ss.palabra.length()>0) {
    ss.palabra=ss.palabra.substring(0,ss.palabra.length()-1);
    ss.indice_password--;
  }
}

// Blink: once 300 ms have passed the trailing '_' is toggled, with mostrar_ tracking whether it is
// present.
if (System.currentTimeMillis()>ss.tiempo_parpadeo+300){
    if (ss.mostrar_==1) {
    ss.mostrar_=0;
    ss.palabra=ss.palabra.substring(0,ss.palabra.length()-1);
  }else{
    ss.mostrar_=1;
    ss.palabra=ss.palabra.concat("_");
  }
  ss.tiempo_parpadeo=System.currentTimeMillis();
}

/* comprobar el codigo introducido */
if (ss.indice_password==10){
   // Reached when indice_password hits 10; after the reset to 1 below that means nine digits in
   // slots 1 to 9, so slot 0 is never compared. temp becomes 1 if any slot differs from its fixed
   // digit.
   ss.temp=0;
   if (ss.password[1]!=6) { ss.temp=1;}
   if (ss.password[2]!=5) { ss.temp=1;}
   if (ss.password[3]!=9) { ss.temp=1;}
   if (ss.password[4]!=3) { ss.temp=1;}
   if (ss.password[5]!=7) { ss.temp=1;}
   if (ss.password[6]!=3) { ss.temp=1;}
   if (ss.password[7]!=5) { ss.temp=1;}
   if (ss.password[8]!=2) { ss.temp=1;}
   if (ss.password[9]!=0) { ss.temp=1;}
  // A full match clears modo_demo, so later frames show the non-demo text and the exit keys below
  // start to work; a mismatch starts a 25-call error message.
  if (ss.temp==0){
    ss.modo_demo=0;
  }else{
    ss.password_incorrecto=25;
  }
  // Either way the entry is cleared so a new code is typed from slot 1.
  ss.palabra="";
  ss.mostrar_=0;
  ss.indice_password=1;
}





// Up and down scroll the help text by 20 pixels, except when the key is '2' or '8' (codes 50 and
// 56), since those are being typed as digits.
if (ss.up==1 && ss.codigotecla!=50){ss.posind_password+=20;}
if (ss.down==1 && ss.codigotecla!=56){ss.posind_password-=20;}

// posind_password is the text's vertical offset, kept between -950 and 0 so the first line never
// moves down the screen and the last lines near offset 1000 can still be reached.
if (ss.posind_password>0){ss.posind_password=0;}
if (ss.posind_password<-950){ss.posind_password=-950;}


// The help text is hidden while the error message is counting down.
if (ss.password_incorrecto==0){
g.drawString(ss.str[34],ss.gw/2,ss.posind_password+10,Graphics.TOP |Graphics.HCENTER);
g.drawString(ss.str[35],ss.gw/2,ss.posind_password+30,Graphics.TOP |Graphics.HCENTER);

g.drawLine(0,ss.posind_password+55,ss.gw,ss.posind_password+55);

g.drawString(ss.str[36],ss.gw/2,ss.posind_password+60,Graphics.TOP |Graphics.HCENTER );
g.drawString(ss.str[37],ss.gw/2,ss.posind_password+80,Graphics.TOP |Graphics.HCENTER );
g.drawString(ss.str[38],ss.gw/2,ss.posind_password+100,Graphics.TOP |Graphics.HCENTER );
g.drawString(ss.str[39],ss.gw/2,ss.posind_password+120,Graphics.TOP |Graphics.HCENTER );
g.drawString(ss.str[40],ss.gw/2,ss.posind_password+140,Graphics.TOP |Graphics.HCENTER );
g.drawString(ss.str[41],ss.gw/2,ss.posind_password+160,Graphics.TOP |Graphics.HCENTER );

// Each separator is one font height (fuente3gh) below the top of the line above it.
g.drawLine(0,ss.posind_password+160+ss.fuente3gh,ss.gw,ss.posind_password+160+ss.fuente3gh);


g.drawString(ss.str[42],ss.gw/2,ss.posind_password+200,Graphics.TOP |Graphics.HCENTER );
g.drawString(ss.str[43],       2,ss.posind_password+220,Graphics.TOP |Graphics.LEFT );
g.drawString(ss.str[44],ss.gw/2,ss.posind_password+220,Graphics.TOP |Graphics.HCENTER );
g.drawString(ss.str[45],ss.gw-2,ss.posind_password+220,Graphics.TOP |Graphics.RIGHT );

g.drawLine(0,ss.posind_password+220+ss.fuente3gh,ss.gw,ss.posind_password+220+ss.fuente3gh);

// Per-country rows: a white label, then on the next row a red string at the left and a blue string
// at the right; rows are 20 pixels apart and groups 50.
g.drawString("Spain:",            2,ss.posind_password+250,Graphics.TOP |Graphics.LEFT );
g.setColor(255, 0, 0); /* color rojo */
g.drawString("EN PINGPRO",       2,ss.posind_password+270,Graphics.TOP |Graphics.LEFT );
g.setColor(0, 0, 255); /* color azul */
g.drawString("5501",             ss.gw-2,ss.posind_password+270,Graphics.TOP |Graphics.RIGHT );
g.setColor(255, 255, 255);

g.drawString("Great Britain:",    2,ss.posind_password+300,Graphics.TOP |Graphics.LEFT );
g.setColor(255, 0, 0); /* color rojo */
g.drawString("EN PINGPRO",       2,ss.posind_password+320,Graphics.TOP |Graphics.LEFT );
g.setColor(0, 0, 255); /* color azul */
g.drawString("55502",             ss.gw-2,ss.posind_password+320,Graphics.TOP |Graphics.RIGHT );
g.setColor(255, 255, 255);

g.drawString("Germany:",          2,ss.posind_password+350,Graphics.TOP |Graphics.LEFT );
g.setColor(255, 0, 0); /* color rojo */
g.drawString("OPEN PINGPRO",       2,ss.posind_password+370,Graphics.TOP |Graphics.LEFT );
g.setColor(0, 0, 255); /* color azul */
g.drawString("55503",             ss.gw-2,ss.posind_password+370,Graphics.TOP |Graphics.RIGHT );
g.setColor(255, 255, 255);

g.drawString("Switzerland:",      2,ss.posind_password+400,Graphics.TOP |Graphics.LEFT );
g.setColor(255, 0, 0); /* color rojo */
g.drawString("OPEN PINGPRO",       2,ss.posind_password+420,Graphics.TOP |Graphics.LEFT );
g.setColor(0, 0, 255); /* color azul */
g.drawString("55504",             ss.gw-2,ss.posind_password+420,Graphics.TOP |Graphics.RIGHT ); 
g.setColor(255, 255, 255);

g.drawString("Austria:",          2,ss.posind_password+450,Graphics.TOP |Graphics.LEFT );
g.setColor(255, 0, 0); /* color rojo */
g.drawString("OPEN PINGPRO",       2,ss.posind_password+470,Graphics.TOP |Graphics.LEFT );
g.setColor(0, 0, 255); /* color azul */
g.drawString("0900555000",             ss.gw-2,ss.posind_password+490,Graphics.TOP |Graphics.RIGHT ); 
g.setColor(255, 255, 255);

g.drawString("Belgium, Holland:", 2,ss.posind_password+520,Graphics.TOP |Graphics.LEFT );
g.setColor(255, 0, 0); /* color rojo */
g.drawString("EM PINGPRO",       2,ss.posind_password+540,Graphics.TOP |Graphics.LEFT );
g.setColor(0, 0, 255); /* color azul */
g.drawString("5505",             ss.gw-2,ss.posind_password+540,Graphics.TOP |Graphics.RIGHT );
g.setColor(255, 255, 255);

g.drawString("Portugal:",         2,ss.posind_password+570,Graphics.TOP |Graphics.LEFT );
g.setColor(255, 0, 0); /* color rojo */
g.drawString("EN PINGPRO",       2,ss.posind_password+590,Graphics.TOP |Graphics.LEFT );
g.setColor(0, 0, 255); /* color azul */
g.drawString("5506",             ss.gw-2,ss.posind_password+590,Graphics.TOP |Graphics.RIGHT );
g.setColor(255, 255, 255);

g.drawString("EEUU:",             2,ss.posind_password+620,Graphics.TOP |Graphics.LEFT );
g.setColor(255, 0, 0); /* color rojo */
g.drawString("EN PINGPRO",       2,ss.posind_password+640,Graphics.TOP |Graphics.LEFT );
g.setColor(0, 0, 255); /* color azul */
g.drawString("55507",             ss.gw-2,ss.posind_password+640,Graphics.TOP |Graphics.RIGHT );
g.setColor(255, 255, 255);

g.drawString("Australia:",        2,ss.posind_password+670,Graphics.TOP |Graphics.LEFT );
g.setColor(255, 0, 0); /* color rojo */
g.drawString("EN PINGPRO",       2,ss.posind_password+690,Graphics.TOP |Graphics.LEFT );
g.setColor(0, 0, 255); /* color azul */
g.drawString("19550000",             ss.gw-2,ss.posind_password+690,Graphics.TOP |Graphics.RIGHT );
g.setColor(255, 255, 255);

g.drawString("Mexico, Colombia,", 2,ss.posind_password+720,Graphics.TOP |Graphics.LEFT );
g.drawString("Venezuela, Peru:",  2,ss.posind_password+740,Graphics.TOP |Graphics.LEFT );
g.setColor(255, 0, 0); /* color rojo */
g.drawString("EN PINGPRO",       2,ss.posind_password+760,Graphics.TOP |Graphics.LEFT );
g.setColor(0, 0, 255); /* color azul */
g.drawString("5508",             ss.gw-2,ss.posind_password+760,Graphics.TOP |Graphics.RIGHT );
g.setColor(255, 255, 255);

g.drawString("Argentina:",        2,ss.posind_password+790,Graphics.TOP |Graphics.LEFT );
g.setColor(255, 0, 0); /* color rojo */
g.drawString("EN PINGPRO",       2,ss.posind_password+810,Graphics.TOP |Graphics.LEFT );
g.setColor(0, 0, 255); /* color azul */
g.drawString("55509",             ss.gw-2,ss.posind_password+810,Graphics.TOP |Graphics.RIGHT );
g.setColor(255, 255, 255);

g.drawString("Ecuador:",           2,ss.posind_password+840,Graphics.TOP |Graphics.LEFT );
g.setColor(255, 0, 0); /* color rojo */
g.drawString("EN PINGPRO",       2,ss.posind_password+860,Graphics.TOP |Graphics.LEFT );
g.setColor(0, 0, 255); /* color azul */
g.drawString("5510",             ss.gw-2,ss.posind_password+860,Graphics.TOP |Graphics.RIGHT );
g.setColor(255, 255, 255);



g.drawString(ss.str[46],        ss.gw/2,ss.posind_password+900,Graphics.TOP |Graphics.HCENTER );
g.drawString(ss.str[47],        ss.gw/2,ss.posind_password+920,Graphics.TOP |Graphics.HCENTER );
g.drawString(ss.str[48],        ss.gw/2,ss.posind_password+940,Graphics.TOP |Graphics.HCENTER );
g.drawString(ss.str[50],        ss.gw/2,ss.posind_password+970,Graphics.TOP |Graphics.HCENTER );
g.drawString(ss.str[51],        ss.gw/2,ss.posind_password+1000,Graphics.TOP |Graphics.HCENTER );

// Two grey chevrons on the right edge, at the top and just above the entry box, each made of four
// pairs of lines shaded variable_color, then 15, 30 and 45 less; variable_color must be at least
// 45 or setColor rejects the value.
g.setColor( ss.variable_color, ss.variable_color,ss.variable_color); /* gris */
g.drawLine(ss.gw-12,8,ss.gw-7,3);
g.drawLine(ss.gw-2,8,ss.gw-7,3);
g.drawLine(ss.gw-12,9,ss.gw-7,4);
g.drawLine(ss.gw-2,9,ss.gw-7,4);
g.setColor(ss.variable_color-15, ss.variable_color-15,ss.variable_color-15); /* gris */
g.drawLine(ss.gw-12,10,ss.gw-7,5);
g.drawLine(ss.gw-2,10,ss.gw-7,5);
g.drawLine(ss.gw-12,11,ss.gw-7,6);
g.drawLine(ss.gw-2,11,ss.gw-7,6);
g.setColor( ss.variable_color-30, ss.variable_color-30,ss.variable_color-30); /* gris */
g.drawLine(ss.gw-12,12,ss.gw-7,7);
g.drawLine(ss.gw-2,12,ss.gw-7,7);
g.drawLine(ss.gw-12,13,ss.gw-7,8);
g.drawLine(ss.gw-2,13,ss.gw-7,8);
g.setColor( ss.variable_color-45, ss.variable_color-45,ss.variable_color-45); /* gris */
g.drawLine(ss.gw-12,14,ss.gw-7,9);
g.drawLine(ss.gw-2,14,ss.gw-7,9);
g.drawLine(ss.gw-12,15,ss.gw-7,10);
g.drawLine(ss.gw-2,15,ss.gw-7,10);
 
g.setColor( ss.variable_color, ss.variable_color,ss.variable_color); /* gris */
// The lower chevron is the upper one flipped, its point at the bottom, ending just above the entry
// box at gh-52.
g.drawLine(ss.gw-12,ss.gh-61,ss.gw-7,ss.gh-56);
g.drawLine(ss.gw-2,ss.gh-61,ss.gw-7,ss.gh-56);
g.drawLine(ss.gw-12,ss.gh-62,ss.gw-7,ss.gh-57);
g.drawLine(ss.gw-2,ss.gh-62,ss.gw-7,ss.gh-57);
g.setColor(ss.variable_color-15, ss.variable_color-15,ss.variable_color-15); /* gris */
g.drawLine(ss.gw-12,ss.gh-63,ss.gw-7,ss.gh-58);
g.drawLine(ss.gw-2,ss.gh-63,ss.gw-7,ss.gh-58);
g.drawLine(ss.gw-12,ss.gh-64,ss.gw-7,ss.gh-59);
g.drawLine(ss.gw-2,ss.gh-64,ss.gw-7,ss.gh-59);
g.setColor( ss.variable_color-30, ss.variable_color-30,ss.variable_color-30); /* gris */
g.drawLine(ss.gw-12,ss.gh-65,ss.gw-7,ss.gh-60);
g.drawLine(ss.gw-2,ss.gh-65,ss.gw-7,ss.gh-60);
g.drawLine(ss.gw-12,ss.gh-66,ss.gw-7,ss.gh-61);
g.drawLine(ss.gw-2,ss.gh-66,ss.gw-7,ss.gh-61);
g.setColor( ss.variable_color-45, ss.variable_color-45,ss.variable_color-45); /* gris */
g.drawLine(ss.gw-12,ss.gh-67,ss.gw-7,ss.gh-62);
g.drawLine(ss.gw-2,ss.gh-67,ss.gw-7,ss.gh-62);
g.drawLine(ss.gw-12,ss.gh-68,ss.gw-7,ss.gh-63);
g.drawLine(ss.gw-2,ss.gh-68,ss.gw-7,ss.gh-63);

}             
// password_incorrecto counts calls: while it is above zero the error text str[52] is drawn and the
// count drops by one, so a value of 25 shows it for 25 calls.
if (ss.password_incorrecto>0){ss.password_incorrecto--;g.drawString(ss.str[52],ss.gw/2,30,Graphics.TOP |Graphics.HCENTER );}             
/* cuadro para rellenar la password ----------------------*/
 g.setColor( 100, 100, 0);
 // Entry box: a 34-pixel band starting 52 pixels above the bottom, holding the prompt str[53] and
 // the typed digits in palabra.
 g.fillRect(0,ss.gh-52,ss.gw,34);
 g.setColor(255, 255, 0);
 g.drawRect(0,ss.gh-52,ss.gw-1,34);
 g.setColor(255, 255, 255);
 g.drawString(ss.str[53],10,ss.gh-49,Graphics.TOP |Graphics.LEFT );
 g.drawString(ss.palabra,       10,ss.gh-35,Graphics.TOP |Graphics.LEFT );
 /* Cuadro de abajo ----------------------------------*/
 g.setColor( 0, 0, 0);
 // A 17-pixel bar at the bottom hides any scrolled text behind it; str[54] sits at its right.
 g.fillRect(0,ss.gh-17,ss.gw,17);
 g.setColor(255, 255, 255); /* blanco */
 g.drawString(ss.str[54],ss.gw-3,ss.gh-ss.fuente1gh,Graphics.TOP |Graphics.RIGHT );
}

// Leaving for phase 59 needs tiempo_interfase at 0 and sets it to 5, with fase_vieja keeping 110.
// Key 5 or key code -7 only leaves once modo_demo is 0, since in demo mode -7 deletes a digit.
if ((ss.tecla5==1 || ss.codigotecla==-7) && ss.modo_demo==0 && ss.tiempo_interfase==0){ss.fase_vieja=ss.fase;ss.fase=59;ss.tiempo_interfase=5;}

// Key code -6 leaves for phase 59 in both modes.
if (ss.codigotecla==-6 && ss.tiempo_interfase==0){ss.fase_vieja=ss.fase;ss.fase=59;ss.tiempo_interfase=5;}

// str[55] is drawn at the bottom left in both modes; in demo mode it lands on the bottom bar,
// opposite str[54].
g.drawString(ss.str[55],2,ss.gh-ss.fuente1gh,Graphics.TOP |Graphics.LEFT );


}//if fase
}//draw
}//clase
