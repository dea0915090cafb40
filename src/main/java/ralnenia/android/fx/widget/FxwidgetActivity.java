/*
 * Settings screen for a home-screen widget's colours: it loads the stored colour properties
 * through DatabaseHelper, shows them in four spinners of named colours, and writes every change
 * back. The background is kept as a colour name, while text, plus and minus colours are kept as
 * hex codes; getColorCode and getColorName convert between the two through parallel lookup tables
 * whose names match the spinner list. Picking an item saves that one column and broadcasts a
 * widget update, while the Setting button saves all four values in one call. An ad view is also
 * hosted, started in onCreate, stopped in onPause, started again in onRestart and destroyed in
 * onDestroy.
 */
package ralnenia.android.fx.widget;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import java.util.HashMap;

import jp.co.nobot.libAdMaker.libAdMaker;

/**
 * Serves as the listener for all four spinners and for the Setting button, so a single
 * onItemSelected has to tell the spinners apart by view id.
 */
public class FxwidgetActivity extends Activity implements AdapterView.OnItemSelectedListener,View.OnClickListener {
    /**
     * Ad view found in onCreate; the lifecycle methods below call start, stop and destroy on it,
     * and onDestroy clears the reference.
     */
    libAdMaker AdMaker;
    /**
     * Gets its click listener only when the database load in onCreate finishes without an
     * exception.
     */
    Button Setting;
    /**
     * The four colour spinners are assigned in initSpinner and read again by onClick, so onClick
     * relies on initSpinner having run first.
     */
    Spinner BackGround;
    Spinner TextColor;
    Spinner PlusColor;
    Spinner MinusColor;
    

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups find
        // nothing.
        setContentView(R.layout.main);
        
        // siteId, zoneId and the URL are all set before start() so the view starts with its full
        // configuration.
        AdMaker = this.findViewById(R.id.admakerview);
        AdMaker.siteId = "111";
        AdMaker.zoneId = "1111";
        
        AdMaker.setUrl("http://images.ad-maker.info/apps/YOUR_APP_ID.html");
        
        AdMaker.start();
        
        try{
        	DatabaseHelper helper = new DatabaseHelper(this);
        	// The helper is closed right after the read, so the property map is the only thing
        	// carried into initSpinner.
        	SQLiteDatabase mdb = helper.getWritableDatabase();
        	
        	// initSpinner reads the keys BACKGROUND_COLOR, TEXT_COLOR, PLUS_COLOR and MINUS_COLOR
        	// from this map.
        	HashMap<String,String> prop = helper.getProperty(mdb);
        	helper.close();
        	
        	// A missing hex key reaches getColorName as null and throws on toUpperCase; the catch
        	// below takes it, leaving the spinners partly set up.
        	initSpinner(prop);
        	
            // Because this sits inside the try, any failure earlier in the block skips the button
            // listener as well.
            Setting = this.findViewById(R.id.setting);
            Setting.setOnClickListener(this);
        }
        catch(Exception error){
        	// The exception is only printed, and the activity stays open with whatever had been
        	// set up before the failure.
        	error.printStackTrace();
        }
    }
    
    /**
     * Fills the spinners and selects the stored colours before listeners are attached; the
     * background value is matched by name and the other three through getColorName.
     */
    private void initSpinner(HashMap<String,String>prop){
    	BackGround = this.findViewById(R.id.BackGround);
    	TextColor = this.findViewById(R.id.TextColor);
    	PlusColor = this.findViewById(R.id.PlusColor);
    	MinusColor = this.findViewById(R.id.MinusColor);
    	
    	// Each spinner gets its own adapter instance, but every instance holds the same list in
    	// the same order, so a position from one adapter is valid in all of them.
    	BackGround.setAdapter(this.getColorAdapter());
    	TextColor.setAdapter(this.getColorAdapter());
    	PlusColor.setAdapter(this.getColorAdapter());
    	MinusColor.setAdapter(this.getColorAdapter());
    	
    	// ArrayAdapter.getPosition returns -1 when the value is not in the list, which is what a
    	// stored name outside the table or a null code-to-name result produces.
    	BackGround.setSelection(this.getColorAdapter().getPosition(prop.get("BACKGROUND_COLOR")));
    	// Example: a stored "#00ffff" is uppercased to "#00FFFF", getColorName gives "cyan", and
    	// getPosition gives 21, counting from "Transparency" at 0.
    	TextColor.setSelection(this.getColorAdapter().getPosition(this.getColorName(prop.get("TEXT_COLOR"))));
    	PlusColor.setSelection(this.getColorAdapter().getPosition(this.getColorName(prop.get("PLUS_COLOR"))));
    	MinusColor.setSelection(this.getColorAdapter().getPosition(this.getColorName(prop.get("MINUS_COLOR"))));
    	
    	// Registered after the stored selections are set, so a choice saves at once.
    	BackGround.setOnItemSelectedListener(this);
    	// Each spinner reports to this same activity, and onItemSelected picks the database column
    	// by the spinner's view id.
    	TextColor.setOnItemSelectedListener(this);
    	PlusColor.setOnItemSelectedListener(this);
    	MinusColor.setOnItemSelectedListener(this);
    }
    
	/**
	 * Builds a new adapter of 141 colour names on each call. The order fixes the positions that
	 * initSpinner looks up, and each name must match an entry in getColorCode and getColorName for
	 * the conversions to succeed.
	 */
	private ArrayAdapter<String> getColorAdapter(){
		
		ArrayAdapter<String> ret = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item);
		// Position 0 and the only entry that is not a lower-case colour name; both tables pair it
		// with the eight-digit code "#FFFFFFFF".
		ret.add("Transparency");
		ret.add("aliceblue");
		ret.add("antiquewhite");
		// "aqua" and "cyan" share the code "#00FFFF", so a stored aqua text colour is shown again
		// as cyan, as getColorName explains.
		ret.add("aqua");
		ret.add("aquamarine");
		ret.add("azure");
		ret.add("beige");
		ret.add("bisque");
		ret.add("black");
		ret.add("blanchedalmond");
		ret.add("blue");
		ret.add("blueviolet");
		ret.add("brown");
		ret.add("burlywood");
		ret.add("cadetblue");
		ret.add("chartreuse");
		ret.add("chocolate");
		ret.add("coral");
		ret.add("cornflowerblue");
		ret.add("cornsilk");
		ret.add("crimson");
		ret.add("cyan");
		ret.add("darkblue");
		ret.add("darkcyan");
		ret.add("darkgoldenrod");
		ret.add("darkgray");
		ret.add("darkgreen");
		ret.add("darkkhaki");
		ret.add("darkmagenta");
		ret.add("darkolivegreen");
		ret.add("darkorange");
		ret.add("darkorchid");
		ret.add("darkred");
		ret.add("darksalmon");
		ret.add("darkseagreen");
		ret.add("darkslateblue");
		ret.add("darkslategray");
		ret.add("darkturquoise");
		ret.add("darkviolet");
		ret.add("deeppink");
		ret.add("deepskyblue");
		ret.add("dimgray");
		ret.add("dodgerblue");
		ret.add("firebrick");
		ret.add("floralwhite");
		ret.add("forestgreen");
		// "fuchsia" shares "#FF00FF" with "magenta", so it likewise comes back as magenta after a
		// reload.
		ret.add("fuchsia");
		ret.add("gainsboro");
		ret.add("ghostwhite");
		ret.add("gold");
		ret.add("goldenrod");
		ret.add("gray");
		ret.add("green");
		ret.add("greenyellow");
		ret.add("honeydew");
		ret.add("hotpink");
		ret.add("indianred");
		ret.add("indigo");
		ret.add("ivory");
		ret.add("khaki");
		ret.add("lavender");
		ret.add("lavenderblush");
		ret.add("lawngreen");
		ret.add("lemonchiffon");
		ret.add("lightblue");
		ret.add("lightcoral");
		ret.add("lightcyan");
		ret.add("lightgoldenrodyellow");
		ret.add("lightgreen");
		ret.add("lightgrey");
		ret.add("lightpink");
		ret.add("lightsalmon");
		ret.add("lightseagreen");
		ret.add("lightskyblue");
		ret.add("lightslategray");
		ret.add("lightsteelblue");
		ret.add("lightyellow");
		ret.add("lime");
		ret.add("limegreen");
		ret.add("linen");
		ret.add("magenta");
		ret.add("maroon");
		ret.add("mediumaquamarine");
		ret.add("mediumblue");
		ret.add("mediumorchid");
		ret.add("mediumpurple");
		ret.add("mediumseagreen");
		ret.add("mediumslateblue");
		ret.add("mediumspringgreen");
		ret.add("mediumturquoise");
		ret.add("mediumvioletred");
		ret.add("midnightblue");
		ret.add("mintcream");
		ret.add("mistyrose");
		ret.add("moccasin");
		ret.add("navajowhite");
		ret.add("navy");
		ret.add("oldlace");
		ret.add("olive");
		ret.add("olivedrab");
		ret.add("orange");
		ret.add("orangered");
		ret.add("orchid");
		ret.add("palegoldenrod");
		ret.add("palegreen");
		ret.add("paleturquoise");
		ret.add("palevioletred");
		ret.add("papayawhip");
		ret.add("peachpuff");
		ret.add("peru");
		ret.add("pink");
		ret.add("plum");
		ret.add("powderblue");
		ret.add("purple");
		ret.add("red");
		ret.add("rosybrown");
		ret.add("royalblue");
		ret.add("saddlebrown");
		ret.add("salmon");
		ret.add("sandybrown");
		ret.add("seagreen");
		ret.add("seashell");
		ret.add("sienna");
		ret.add("silver");
		ret.add("skyblue");
		ret.add("slateblue");
		ret.add("slategray");
		ret.add("snow");
		ret.add("springgreen");
		ret.add("steelblue");
		ret.add("tan");
		ret.add("teal");
		ret.add("thistle");
		ret.add("tomato");
		ret.add("turquoise");
		ret.add("violet");
		ret.add("wheat");
		ret.add("white");
		ret.add("whitesmoke");
		ret.add("yellow");
		ret.add("yellowgreen");
		
		// The caller owns the returned adapter; nothing here keeps a reference to it.
		return ret;
	}
	
	/**
	 * Converts a spinner item name into its hex code. Every if is evaluated with no else, but all
	 * names are distinct, so at most one branch assigns.
	 */
	private String getColorCode(String color){
		String ret = null;

		// Matches by reference (==), not by content. It recognises only the exact literal
		// instances that getColorAdapter() puts into the adapter, which is where spinner items come
		// from.
		// A string with the same text built elsewhere, such as one read from the database, falls
		// through every branch and the method returns null. A name not in the table also returns
		// null.
		if(color == "Transparency"){ret = "#FFFFFFFF";}
		// Each of the remaining branches follows the same reference-match pattern described above.
		if(color == "aliceblue"){ret = "#F0F8FF";}
		if(color == "antiquewhite"){ret = "#FAEBD7";}
		if(color == "aqua"){ret = "#00FFFF";}
		if(color == "aquamarine"){ret = "#7FFFD4";}
		if(color == "azure"){ret = "#F0FFFF";}
		if(color == "beige"){ret = "#F5F5DC";}
		if(color == "bisque"){ret = "#FFE4C4";}
		if(color == "black"){ret = "#000000";}
		if(color == "blanchedalmond"){ret = "#FFEBCD";}
		if(color == "blue"){ret = "#0000FF";}
		if(color == "blueviolet"){ret = "#8A2BE2";}
		if(color == "brown"){ret = "#A52A2A";}
		if(color == "burlywood"){ret = "#DEB887";}
		if(color == "cadetblue"){ret = "#5F9EA0";}
		if(color == "chartreuse"){ret = "#7FFF00";}
		if(color == "chocolate"){ret = "#D2691E";}
		if(color == "coral"){ret = "#FF7F50";}
		if(color == "cornflowerblue"){ret = "#6495ED";}
		if(color == "cornsilk"){ret = "#FFF8DC";}
		if(color == "crimson"){ret = "#DC143C";}
		if(color == "cyan"){ret = "#00FFFF";}
		if(color == "darkblue"){ret = "#00008B";}
		if(color == "darkcyan"){ret = "#008B8B";}
		if(color == "darkgoldenrod"){ret = "#B8860B";}
		if(color == "darkgray"){ret = "#A9A9A9";}
		if(color == "darkgreen"){ret = "#006400";}
		if(color == "darkkhaki"){ret = "#BDB76B";}
		if(color == "darkmagenta"){ret = "#8B008B";}
		if(color == "darkolivegreen"){ret = "#556B2F";}
		if(color == "darkorange"){ret = "#FF8C00";}
		if(color == "darkorchid"){ret = "#9932CC";}
		if(color == "darkred"){ret = "#8B0000";}
		if(color == "darksalmon"){ret = "#E9967A";}
		if(color == "darkseagreen"){ret = "#8FBC8F";}
		if(color == "darkslateblue"){ret = "#483D8B";}
		if(color == "darkslategray"){ret = "#2F4F4F";}
		if(color == "darkturquoise"){ret = "#00CED1";}
		if(color == "darkviolet"){ret = "#9400D3";}
		if(color == "deeppink"){ret = "#FF1493";}
		if(color == "deepskyblue"){ret = "#00BFFF";}
		if(color == "dimgray"){ret = "#696969";}
		if(color == "dodgerblue"){ret = "#1E90FF";}
		if(color == "firebrick"){ret = "#B22222";}
		if(color == "floralwhite"){ret = "#FFFAF0";}
		if(color == "forestgreen"){ret = "#228B22";}
		if(color == "fuchsia"){ret = "#FF00FF";}
		if(color == "gainsboro"){ret = "#DCDCDC";}
		if(color == "ghostwhite"){ret = "#F8F8FF";}
		if(color == "gold"){ret = "#FFD700";}
		if(color == "goldenrod"){ret = "#DAA520";}
		if(color == "gray"){ret = "#808080";}
		if(color == "green"){ret = "#008000";}
		if(color == "greenyellow"){ret = "#ADFF2F";}
		if(color == "honeydew"){ret = "#F0FFF0";}
		if(color == "hotpink"){ret = "#FF69B4";}
		if(color == "indianred"){ret = "#CD5C5C";}
		if(color == "indigo"){ret = "#4B0082";}
		if(color == "ivory"){ret = "#FFFFF0";}
		if(color == "khaki"){ret = "#F0E68C";}
		if(color == "lavender"){ret = "#E6E6FA";}
		if(color == "lavenderblush"){ret = "#FFF0F5";}
		if(color == "lawngreen"){ret = "#7CFC00";}
		if(color == "lemonchiffon"){ret = "#FFFACD";}
		if(color == "lightblue"){ret = "#ADD8E6";}
		if(color == "lightcoral"){ret = "#F08080";}
		if(color == "lightcyan"){ret = "#E0FFFF";}
		if(color == "lightgoldenrodyellow"){ret = "#FAFAD2";}
		if(color == "lightgreen"){ret = "#90EE90";}
		if(color == "lightgrey"){ret = "#D3D3D3";}
		if(color == "lightpink"){ret = "#FFB6C1";}
		if(color == "lightsalmon"){ret = "#FFA07A";}
		if(color == "lightseagreen"){ret = "#20B2AA";}
		if(color == "lightskyblue"){ret = "#87CEFA";}
		if(color == "lightslategray"){ret = "#778899";}
		if(color == "lightsteelblue"){ret = "#B0C4DE";}
		if(color == "lightyellow"){ret = "#FFFFE0";}
		if(color == "lime"){ret = "#00FF00";}
		if(color == "limegreen"){ret = "#32CD32";}
		if(color == "linen"){ret = "#FAF0E6";}
		if(color == "magenta"){ret = "#FF00FF";}
		if(color == "maroon"){ret = "#800000";}
		if(color == "mediumaquamarine"){ret = "#66CDAA";}
		if(color == "mediumblue"){ret = "#0000CD";}
		if(color == "mediumorchid"){ret = "#BA55D3";}
		if(color == "mediumpurple"){ret = "#9370DB";}
		if(color == "mediumseagreen"){ret = "#3CB371";}
		if(color == "mediumslateblue"){ret = "#7B68EE";}
		if(color == "mediumspringgreen"){ret = "#00FA9A";}
		if(color == "mediumturquoise"){ret = "#48D1CC";}
		if(color == "mediumvioletred"){ret = "#C71585";}
		if(color == "midnightblue"){ret = "#191970";}
		if(color == "mintcream"){ret = "#F5FFFA";}
		if(color == "mistyrose"){ret = "#FFE4E1";}
		if(color == "moccasin"){ret = "#FFE4B5";}
		if(color == "navajowhite"){ret = "#FFDEAD";}
		if(color == "navy"){ret = "#000080";}
		if(color == "oldlace"){ret = "#FDF5E6";}
		if(color == "olive"){ret = "#808000";}
		if(color == "olivedrab"){ret = "#6B8E23";}
		if(color == "orange"){ret = "#FFA500";}
		if(color == "orangered"){ret = "#FF4500";}
		if(color == "orchid"){ret = "#DA70D6";}
		if(color == "palegoldenrod"){ret = "#EEE8AA";}
		if(color == "palegreen"){ret = "#98FB98";}
		if(color == "paleturquoise"){ret = "#AFEEEE";}
		if(color == "palevioletred"){ret = "#DB7093";}
		if(color == "papayawhip"){ret = "#FFEFD5";}
		if(color == "peachpuff"){ret = "#FFDAB9";}
		if(color == "peru"){ret = "#CD853F";}
		if(color == "pink"){ret = "#FFC0CB";}
		if(color == "plum"){ret = "#DDA0DD";}
		if(color == "powderblue"){ret = "#B0E0E6";}
		if(color == "purple"){ret = "#800080";}
		if(color == "red"){ret = "#FF0000";}
		if(color == "rosybrown"){ret = "#BC8F8F";}
		if(color == "royalblue"){ret = "#4169E1";}
		if(color == "saddlebrown"){ret = "#8B4513";}
		if(color == "salmon"){ret = "#FA8072";}
		if(color == "sandybrown"){ret = "#F4A460";}
		if(color == "seagreen"){ret = "#2E8B57";}
		if(color == "seashell"){ret = "#FFF5EE";}
		if(color == "sienna"){ret = "#A0522D";}
		if(color == "silver"){ret = "#C0C0C0";}
		if(color == "skyblue"){ret = "#87CEEB";}
		if(color == "slateblue"){ret = "#6A5ACD";}
		if(color == "slategray"){ret = "#708090";}
		if(color == "snow"){ret = "#FFFAFA";}
		if(color == "springgreen"){ret = "#00FF7F";}
		if(color == "steelblue"){ret = "#4682B4";}
		if(color == "tan"){ret = "#D2B48C";}
		if(color == "teal"){ret = "#008080";}
		if(color == "thistle"){ret = "#D8BFD8";}
		if(color == "tomato"){ret = "#FF6347";}
		if(color == "turquoise"){ret = "#40E0D0";}
		if(color == "violet"){ret = "#EE82EE";}
		if(color == "wheat"){ret = "#F5DEB3";}
		if(color == "white"){ret = "#FFFFFF";}
		if(color == "whitesmoke"){ret = "#F5F5F5";}
		if(color == "yellow"){ret = "#FFFF00";}
		if(color == "yellowgreen"){ret = "#9ACD32";}
		
		// Null when no branch matched; onItemSelected and onClick then store that null as the
		// colour value.
		return ret;
		
	}

	/**
	 * Reverse of getColorCode: turns a stored hex code back into a spinner name. The input is
	 * uppercased first, so "#ff0000" and "#FF0000" both give "red"; a null code throws on
	 * toUpperCase.
	 */
	private String getColorName(String code){
		String ret = null;
		
		// Comparison uses equals on the uppercased copy, so unlike getColorCode this matches by
		// content and works for strings read from the database.
		String s = code.toUpperCase();
		
		// The whole string must match: "#FFFFFFFF" gives "Transparency", while the six-digit
		// "#FFFFFF" gives "white".
		if(s.equals("#FFFFFFFF")){ret = "Transparency";}
		if(s.equals("#F0F8FF")){ret = "aliceblue";}
		if(s.equals("#FAEBD7")){ret = "antiquewhite";}
		// With no else, a later match overwrites this one: "#00FFFF" is set to "aqua" here and
		// then to "cyan" further down, so "cyan" is returned.
		if(s.equals("#00FFFF")){ret = "aqua";}
		if(s.equals("#7FFFD4")){ret = "aquamarine";}
		if(s.equals("#F0FFFF")){ret = "azure";}
		if(s.equals("#F5F5DC")){ret = "beige";}
		if(s.equals("#FFE4C4")){ret = "bisque";}
		if(s.equals("#000000")){ret = "black";}
		if(s.equals("#FFEBCD")){ret = "blanchedalmond";}
		if(s.equals("#0000FF")){ret = "blue";}
		if(s.equals("#8A2BE2")){ret = "blueviolet";}
		if(s.equals("#A52A2A")){ret = "brown";}
		if(s.equals("#DEB887")){ret = "burlywood";}
		if(s.equals("#5F9EA0")){ret = "cadetblue";}
		if(s.equals("#7FFF00")){ret = "chartreuse";}
		if(s.equals("#D2691E")){ret = "chocolate";}
		if(s.equals("#FF7F50")){ret = "coral";}
		if(s.equals("#6495ED")){ret = "cornflowerblue";}
		if(s.equals("#FFF8DC")){ret = "cornsilk";}
		if(s.equals("#DC143C")){ret = "crimson";}
		if(s.equals("#00FFFF")){ret = "cyan";}
		if(s.equals("#00008B")){ret = "darkblue";}
		if(s.equals("#008B8B")){ret = "darkcyan";}
		if(s.equals("#B8860B")){ret = "darkgoldenrod";}
		if(s.equals("#A9A9A9")){ret = "darkgray";}
		if(s.equals("#006400")){ret = "darkgreen";}
		if(s.equals("#BDB76B")){ret = "darkkhaki";}
		if(s.equals("#8B008B")){ret = "darkmagenta";}
		if(s.equals("#556B2F")){ret = "darkolivegreen";}
		if(s.equals("#FF8C00")){ret = "darkorange";}
		if(s.equals("#9932CC")){ret = "darkorchid";}
		if(s.equals("#8B0000")){ret = "darkred";}
		if(s.equals("#E9967A")){ret = "darksalmon";}
		if(s.equals("#8FBC8F")){ret = "darkseagreen";}
		if(s.equals("#483D8B")){ret = "darkslateblue";}
		if(s.equals("#2F4F4F")){ret = "darkslategray";}
		if(s.equals("#00CED1")){ret = "darkturquoise";}
		if(s.equals("#9400D3")){ret = "darkviolet";}
		if(s.equals("#FF1493")){ret = "deeppink";}
		if(s.equals("#00BFFF")){ret = "deepskyblue";}
		if(s.equals("#696969")){ret = "dimgray";}
		if(s.equals("#1E90FF")){ret = "dodgerblue";}
		if(s.equals("#B22222")){ret = "firebrick";}
		if(s.equals("#FFFAF0")){ret = "floralwhite";}
		if(s.equals("#228B22")){ret = "forestgreen";}
		// Same overwrite as for aqua: "#FF00FF" ends as "magenta", so "fuchsia" is never returned.
		if(s.equals("#FF00FF")){ret = "fuchsia";}
		if(s.equals("#DCDCDC")){ret = "gainsboro";}
		if(s.equals("#F8F8FF")){ret = "ghostwhite";}
		if(s.equals("#FFD700")){ret = "gold";}
		if(s.equals("#DAA520")){ret = "goldenrod";}
		if(s.equals("#808080")){ret = "gray";}
		if(s.equals("#008000")){ret = "green";}
		if(s.equals("#ADFF2F")){ret = "greenyellow";}
		if(s.equals("#F0FFF0")){ret = "honeydew";}
		if(s.equals("#FF69B4")){ret = "hotpink";}
		if(s.equals("#CD5C5C")){ret = "indianred";}
		if(s.equals("#4B0082")){ret = "indigo";}
		if(s.equals("#FFFFF0")){ret = "ivory";}
		if(s.equals("#F0E68C")){ret = "khaki";}
		if(s.equals("#E6E6FA")){ret = "lavender";}
		if(s.equals("#FFF0F5")){ret = "lavenderblush";}
		if(s.equals("#7CFC00")){ret = "lawngreen";}
		if(s.equals("#FFFACD")){ret = "lemonchiffon";}
		if(s.equals("#ADD8E6")){ret = "lightblue";}
		if(s.equals("#F08080")){ret = "lightcoral";}
		if(s.equals("#E0FFFF")){ret = "lightcyan";}
		if(s.equals("#FAFAD2")){ret = "lightgoldenrodyellow";}
		if(s.equals("#90EE90")){ret = "lightgreen";}
		if(s.equals("#D3D3D3")){ret = "lightgrey";}
		if(s.equals("#FFB6C1")){ret = "lightpink";}
		if(s.equals("#FFA07A")){ret = "lightsalmon";}
		if(s.equals("#20B2AA")){ret = "lightseagreen";}
		if(s.equals("#87CEFA")){ret = "lightskyblue";}
		if(s.equals("#778899")){ret = "lightslategray";}
		if(s.equals("#B0C4DE")){ret = "lightsteelblue";}
		if(s.equals("#FFFFE0")){ret = "lightyellow";}
		if(s.equals("#00FF00")){ret = "lime";}
		if(s.equals("#32CD32")){ret = "limegreen";}
		if(s.equals("#FAF0E6")){ret = "linen";}
		if(s.equals("#FF00FF")){ret = "magenta";}
		if(s.equals("#800000")){ret = "maroon";}
		if(s.equals("#66CDAA")){ret = "mediumaquamarine";}
		if(s.equals("#0000CD")){ret = "mediumblue";}
		if(s.equals("#BA55D3")){ret = "mediumorchid";}
		if(s.equals("#9370DB")){ret = "mediumpurple";}
		if(s.equals("#3CB371")){ret = "mediumseagreen";}
		if(s.equals("#7B68EE")){ret = "mediumslateblue";}
		if(s.equals("#00FA9A")){ret = "mediumspringgreen";}
		if(s.equals("#48D1CC")){ret = "mediumturquoise";}
		if(s.equals("#C71585")){ret = "mediumvioletred";}
		if(s.equals("#191970")){ret = "midnightblue";}
		if(s.equals("#F5FFFA")){ret = "mintcream";}
		if(s.equals("#FFE4E1")){ret = "mistyrose";}
		if(s.equals("#FFE4B5")){ret = "moccasin";}
		if(s.equals("#FFDEAD")){ret = "navajowhite";}
		if(s.equals("#000080")){ret = "navy";}
		if(s.equals("#FDF5E6")){ret = "oldlace";}
		if(s.equals("#808000")){ret = "olive";}
		if(s.equals("#6B8E23")){ret = "olivedrab";}
		if(s.equals("#FFA500")){ret = "orange";}
		if(s.equals("#FF4500")){ret = "orangered";}
		if(s.equals("#DA70D6")){ret = "orchid";}
		if(s.equals("#EEE8AA")){ret = "palegoldenrod";}
		if(s.equals("#98FB98")){ret = "palegreen";}
		if(s.equals("#AFEEEE")){ret = "paleturquoise";}
		if(s.equals("#DB7093")){ret = "palevioletred";}
		if(s.equals("#FFEFD5")){ret = "papayawhip";}
		if(s.equals("#FFDAB9")){ret = "peachpuff";}
		if(s.equals("#CD853F")){ret = "peru";}
		if(s.equals("#FFC0CB")){ret = "pink";}
		if(s.equals("#DDA0DD")){ret = "plum";}
		if(s.equals("#B0E0E6")){ret = "powderblue";}
		if(s.equals("#800080")){ret = "purple";}
		if(s.equals("#FF0000")){ret = "red";}
		if(s.equals("#BC8F8F")){ret = "rosybrown";}
		if(s.equals("#4169E1")){ret = "royalblue";}
		if(s.equals("#8B4513")){ret = "saddlebrown";}
		if(s.equals("#FA8072")){ret = "salmon";}
		if(s.equals("#F4A460")){ret = "sandybrown";}
		if(s.equals("#2E8B57")){ret = "seagreen";}
		if(s.equals("#FFF5EE")){ret = "seashell";}
		if(s.equals("#A0522D")){ret = "sienna";}
		if(s.equals("#C0C0C0")){ret = "silver";}
		if(s.equals("#87CEEB")){ret = "skyblue";}
		if(s.equals("#6A5ACD")){ret = "slateblue";}
		if(s.equals("#708090")){ret = "slategray";}
		if(s.equals("#FFFAFA")){ret = "snow";}
		if(s.equals("#00FF7F")){ret = "springgreen";}
		if(s.equals("#4682B4")){ret = "steelblue";}
		if(s.equals("#D2B48C")){ret = "tan";}
		if(s.equals("#008080")){ret = "teal";}
		if(s.equals("#D8BFD8")){ret = "thistle";}
		if(s.equals("#FF6347")){ret = "tomato";}
		if(s.equals("#40E0D0")){ret = "turquoise";}
		if(s.equals("#EE82EE")){ret = "violet";}
		if(s.equals("#F5DEB3")){ret = "wheat";}
		if(s.equals("#FFFFFF")){ret = "white";}
		if(s.equals("#F5F5F5")){ret = "whitesmoke";}
		if(s.equals("#FFFF00")){ret = "yellow";}
		if(s.equals("#9ACD32")){ret = "yellowgreen";}
		
		// Null for a code not in the table, which makes initSpinner's getPosition return -1 for
		// that spinner.
		return ret;
	}

	/**
	 * Saves one colour the moment a spinner changes, then asks the widget to redraw.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,long id) {
		
		String column = null;
		// parent is the spinner that fired, because all four share this listener.
		int vid = parent.getId();
		
		// The key is chosen from the id of the spinner that fired. An id not listed here leaves
		// column null.
		if(vid == R.id.BackGround){column = "BACKGROUND_COLOR";}
		if(vid == R.id.TextColor){column = "TXT_COLOR";}
		if(vid == R.id.PlusColor){column = "PLUS_COLOR";}
		if(vid == R.id.MinusColor){column = "MINUS_COLOR";}
		
		// Reads the item back from the spinner itself. This keeps the literal instance from
		// getColorAdapter(), which getColorCode needs for its reference match.
		String item = (String)parent.getSelectedItem();
		
		// A new helper and database handle are opened for each selection and closed straight after
		// the single write.
		DatabaseHelper helper = new DatabaseHelper(this);
		SQLiteDatabase mdb = helper.getWritableDatabase();
		
		// the background is stored by name, the other colours as hex codes
		if(vid != R.id.BackGround){
			// Example: choosing "tomato" in the PlusColor spinner stores "#FF6347" under
			// PLUS_COLOR.
			helper.updateProp(mdb,column,getColorCode(item));
		}
		else
		{
			// The background keeps the plain name, e.g. "Transparency" rather than its code.
			helper.updateProp(mdb,column,item);
		}
		helper.close();
		
		// After each change, the standard app-widget update action is broadcast so that receivers
		// registered for it can redraw with the new colours. Like the system's update it carries
		// the ids of this provider's widgets, whose alarms are then set again.
		Intent widgetUpdate = new Intent();
		widgetUpdate.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		// If no instance of Widdget01 has been placed, getAppWidgetIds returns an empty array and
		// the broadcast is still sent.
		widgetUpdate.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, AppWidgetManager.getInstance(this).getAppWidgetIds(new ComponentName(this, Widdget01.class)));
		sendBroadcast(widgetUpdate);
		
	}

	/**
	 * Leaves the stored values unchanged when a spinner loses its selection.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

	/**
	 * Saves the current selection of all four spinners in one updatePropAll call, converting
	 * values the same way onItemSelected does; unlike onItemSelected, it sends no widget update
	 * broadcast.
	 */
	@Override
	public void onClick(View v) {
		
		// The background is passed as its name, matching the per-item save in onItemSelected.
		String back = (String)BackGround.getSelectedItem();
		// getSelectedItem returns the instance stored by getColorAdapter, which getColorCode's
		// reference match requires.
		String txt = getColorCode((String)TextColor.getSelectedItem());
		String plus = getColorCode((String)PlusColor.getSelectedItem());
		String minus = getColorCode((String)MinusColor.getSelectedItem());
		
		// The qualified FxwidgetActivity.this is the same object as this here, since this method
		// is not inside an inner class.
		DatabaseHelper helper = new DatabaseHelper(FxwidgetActivity.this);
		SQLiteDatabase mdb = helper.getWritableDatabase();
		
		// Argument order is background, text, plus, minus, as updatePropAll's parameter order
		// requires.
		helper.updatePropAll(mdb,back,txt,plus,minus);
		helper.close();
	}
	
	/**
	 * Releases the ad view and drops the field, so no lifecycle method should use AdMaker after
	 * this.
	 */
	@Override
	public void onDestroy(){
		super.onDestroy();
		
		AdMaker.destroy();
		AdMaker = null;
	}
	
	/**
	 * Stops the ad view whenever the activity leaves the foreground.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		AdMaker.stop();
	}
	
	/**
	 * The platform calls onRestart only after the activity has been stopped, so a pause that ends
	 * without a stop resumes without restarting the ad view.
	 */
	@Override
	public void onRestart() {
		super.onRestart();
		AdMaker.start();
	}
	
}
