package ralnenia.android.fx.widget;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int colors=0x7f060000;
    }
    public static final class drawable {
        public static final int aliceblue=0x7f020000;
        
        public static final int antiquewhite=0x7f020001;

        public static final int aqua=0x7f020002;

        public static final int aquamarine=0x7f020003;

        public static final int azure=0x7f020004;

        public static final int beige=0x7f020005;

        public static final int bisque=0x7f020006;

        public static final int black=0x7f020007;

        public static final int blanchedalmond=0x7f020008;

        public static final int blue=0x7f020009;

        public static final int blueviolet=0x7f02000a;

        public static final int brown=0x7f02000b;

        public static final int burlywood=0x7f02000c;

        public static final int button_layout=0x7f02000d;

        public static final int cadetblue=0x7f02000e;

        public static final int chartreuse=0x7f02000f;

        public static final int chocolate=0x7f020010;

        public static final int coral=0x7f020011;

        public static final int cornflowerblue=0x7f020012;

        public static final int cornsilk=0x7f020013;

        public static final int crimson=0x7f020014;

        public static final int cyan=0x7f020015;

        public static final int darkblue=0x7f020016;

        public static final int darkcyan=0x7f020017;

        public static final int darkgoldenrod=0x7f020018;

        public static final int darkgray=0x7f020019;

        public static final int darkgreen=0x7f02001a;

        public static final int darkkhaki=0x7f02001b;

        public static final int darkmagenta=0x7f02001c;

        public static final int darkolivegreen=0x7f02001d;

        public static final int darkorange=0x7f02001e;

        public static final int darkorchid=0x7f02001f;

        public static final int darkred=0x7f020020;

        public static final int darksalmon=0x7f020021;

        public static final int darkseagreen=0x7f020022;

        public static final int darkslateblue=0x7f020023;

        public static final int darkslategray=0x7f020024;

        public static final int darkturquoise=0x7f020025;

        public static final int darkviolet=0x7f020026;

        public static final int deeppink=0x7f020027;

        public static final int deepskyblue=0x7f020028;

        public static final int dimgray=0x7f020029;

        public static final int dodgerblue=0x7f02002a;

        public static final int firebrick=0x7f02002b;

        public static final int floralwhite=0x7f02002c;

        public static final int forestgreen=0x7f02002d;

        public static final int fuchsia=0x7f02002e;

        public static final int gainsboro=0x7f02002f;

        public static final int ghostwhite=0x7f020030;

        public static final int gold=0x7f020031;

        public static final int goldenrod=0x7f020032;

        public static final int gray=0x7f020033;

        public static final int green=0x7f020034;

        public static final int greenyellow=0x7f020035;

        public static final int honeydew=0x7f020036;

        public static final int hotpink=0x7f020037;

        public static final int icon=0x7f020038;

        public static final int indianred=0x7f020039;

        public static final int indigo=0x7f02003a;

        public static final int ivory=0x7f02003b;

        public static final int khaki=0x7f02003c;

        public static final int lavender=0x7f02003d;

        public static final int lavenderblush=0x7f02003e;

        public static final int lawngreen=0x7f02003f;

        public static final int layout=0x7f020040;

        public static final int lemonchiffon=0x7f020041;

        public static final int lightblue=0x7f020042;

        public static final int lightcoral=0x7f020043;

        public static final int lightcyan=0x7f020044;

        public static final int lightgoldenrodyellow=0x7f020045;

        public static final int lightgreen=0x7f020046;

        public static final int lightgrey=0x7f020047;

        public static final int lightpink=0x7f020048;

        public static final int lightsalmon=0x7f020049;

        public static final int lightseagreen=0x7f02004a;

        public static final int lightskyblue=0x7f02004b;

        public static final int lightslategray=0x7f02004c;

        public static final int lightsteelblue=0x7f02004d;

        public static final int lightyellow=0x7f02004e;

        public static final int lime=0x7f02004f;

        public static final int limegreen=0x7f020050;

        public static final int linen=0x7f020051;

        public static final int magenta=0x7f020052;

        public static final int maroon=0x7f020053;

        public static final int mediumaquamarine=0x7f020054;

        public static final int mediumblue=0x7f020055;

        public static final int mediumorchid=0x7f020056;

        public static final int mediumpurple=0x7f020057;

        public static final int mediumseagreen=0x7f020058;

        public static final int mediumslateblue=0x7f020059;

        public static final int mediumspringgreen=0x7f02005a;

        public static final int mediumturquoise=0x7f02005b;

        public static final int mediumvioletred=0x7f02005c;

        public static final int midnightblue=0x7f02005d;

        public static final int mintcream=0x7f02005e;

        public static final int mistyrose=0x7f02005f;

        public static final int moccasin=0x7f020060;

        public static final int navajowhite=0x7f020061;

        public static final int navy=0x7f020062;

        public static final int oldlace=0x7f020063;

        public static final int olive=0x7f020064;

        public static final int olivedrab=0x7f020065;

        public static final int orange=0x7f020066;

        public static final int orangered=0x7f020067;

        public static final int orchid=0x7f020068;

        public static final int palegoldenrod=0x7f020069;

        public static final int palegreen=0x7f02006a;

        public static final int paleturquoise=0x7f02006b;

        public static final int palevioletred=0x7f02006c;

        public static final int papayawhip=0x7f02006d;

        public static final int peachpuff=0x7f02006e;

        public static final int peru=0x7f02006f;

        public static final int pink=0x7f020070;

        public static final int plum=0x7f020071;

        public static final int powderblue=0x7f020072;

        public static final int purple=0x7f020073;

        public static final int red=0x7f020074;

        public static final int rosybrown=0x7f020075;

        public static final int royalblue=0x7f020076;

        public static final int saddlebrown=0x7f020077;

        public static final int salmon=0x7f020078;

        public static final int sandybrown=0x7f020079;

        public static final int seagreen=0x7f02007a;

        public static final int seashell=0x7f02007b;

        public static final int sienna=0x7f02007c;

        public static final int silver=0x7f02007d;

        public static final int skyblue=0x7f02007e;

        public static final int slateblue=0x7f02007f;

        public static final int slategray=0x7f020080;

        public static final int snow=0x7f020081;

        public static final int springgreen=0x7f020082;

        public static final int steelblue=0x7f020083;

        public static final int tan=0x7f020084;

        public static final int tap_button01=0x7f020085;

        public static final int teal=0x7f020086;

        public static final int thistle=0x7f020087;

        public static final int tomato=0x7f020088;

        public static final int transparency=0x7f020089;

        public static final int turquoise=0x7f02008a;

        public static final int violet=0x7f02008b;

        public static final int wheat=0x7f02008c;

        public static final int white=0x7f02008d;

        public static final int whitesmoke=0x7f02008e;

        public static final int yellow=0x7f02008f;

        public static final int yellowgreen=0x7f020090;
    }
    public static final class id {
        public static final int BackGround=0x7f070000;

        public static final int TextColor=0x7f070001;

        public static final int PlusColor=0x7f070002;

        public static final int MinusColor=0x7f070003;

        public static final int setting=0x7f070004;

        public static final int admakerview=0x7f070005;

        public static final int backimg=0x7f070006;

        public static final int wig=0x7f070007;

        public static final int before_button=0x7f070008;

        public static final int deal=0x7f070009;

        public static final int next_button=0x7f07000a;

        public static final int price1min=0x7f07000b;

        public static final int price1=0x7f07000c;

        public static final int price2min=0x7f07000d;

        public static final int price2=0x7f07000e;

        public static final int difft=0x7f07000f;

        public static final int diff=0x7f070010;

        public static final int maxt=0x7f070011;

        public static final int max=0x7f070012;

        public static final int mint=0x7f070013;

        public static final int min=0x7f070014;

        public static final int afiButton=0x7f070015;
    }
    public static final class layout {
        public static final int main=0x7f030000;

        public static final int widgeform=0x7f030001;
    }
    public static final class string {
        public static final int app_name=0x7f050001;

        public static final int hello=0x7f050000;
    }
    public static final class xml {
        public static final int widget=0x7f040000;
    }
}
