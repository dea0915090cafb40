/*
 * Shows exchange rates for one selected pair in a home-screen widget and refreshes them on a
 * repeating alarm. onReceive routes every broadcast. A system update with no data URI makes
 * setAlarm register a one-minute alarm for each widget id. When that alarm fires, its intent
 * carries URI_SCHEME, so refresh calls fx to fetch data from the web into the DatabaseHelper
 * store, and updateWidget then reads the newest row back and pushes RemoteViews. The next and
 * previous buttons step the static express_index, which getNewPair turns into the pair to show.
 * buy_price keeps the last shown buy rate between broadcasts so the next render can color rises
 * and falls.
 */
package ralnenia.android.fx.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.Uri;
import android.widget.RemoteViews;

import java.util.HashMap;

/**
 * The system uses a new receiver instance for each broadcast, so everything that must carry over
 * between broadcasts is kept in static fields. Those fields last only as long as the process.
 */
public class Widdget01 extends AppWidgetProvider {

    /**
     * onReceive checks for this scheme in the data URI to tell alarm-fired updates apart from
     * system updates. The per-widget path also makes each widget's alarm intent distinct under
     * Intent.filterEquals, even though all of them use request code 0.
     */
    public static final String URI_SCHEME = "Widdget01";
    /**
     * These are custom actions sent by the widget's buttons; onReceive compares the incoming
     * action with each of them.
     */
    public static final String BUTTON_CLICKED = "ralnenia.android.fx.widget.BUTTON_CLICKED";
    public static final String BUTTON_NEXT = "ralnenia.android.fx.widget.BUTTON_NEXT";
    public static final String BUTTON_BEFORE = "ralnenia.android.fx.widget.BUTTON_BEFORE";
    public static final String AFI = "ralnenia.android.fx.widget.AFI";

    // 外部APIクラス
    static final FXdata fx = new FXdata();

    // 表示中の通貨ペアのインデックス（前後ボタンで増減）
    public static int express_index = 1;

    // 現在レート
    public static double buy_price = 0;

    /**
     * Target URL for a tap on the banner; openBanner parses it into a VIEW intent.
     */
    public static String afiurl;

    // アラーム用のIntentを作成
    private Intent buildAlarmIntent(Context context, int appWidgetId) {
        // アラームが発行された時アップデート対象のウィジェットにもアラームを受け取るためにIntentにオプションをつける
        Intent intent = new Intent(context, Widdget01.class);
        // This action, together with the scheme set below, is what sends the fired alarm down the
        // refresh branch of onReceive and not the setAlarm branch.
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        intent.setData(Uri.parse(URI_SCHEME + "://update/" + appWidgetId));
        return intent;
    }

    // アラームをキャンセル（削除される時に呼ばれる）
    private void deleteAlarm(Context context, Intent intent) {
        // Reads a single id. The default, INVALID_APPWIDGET_ID, makes the method do nothing when
        // this extra is absent.
        int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        // Cancelling only works because buildAlarmIntent rebuilds an intent equal to the one
        // setAlarm registered: same component, action and data URI. With request code 0, that
        // yields a matching PendingIntent.
        if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            // AlarmManagerを取得
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // 設定されたアラームをキャンセル
            alarmManager.cancel(PendingIntent.getBroadcast(context, 0, buildAlarmIntent(context, appWidgetId), PendingIntent.FLAG_UPDATE_CURRENT));
        }
    }

    // 毎回選択されるたびの処理
    private void updateWidget(Context context, String pair) {
        // RemoteViewクラスの取得、アプリケーションのパッケージ名とレイアウトIDを使って、ViewのTreeを取得
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widgeform);

        // Reads the latest stored rates for pair. The map must hold "pair", "buy", "sel", "dif",
        // "max" and "min".
        DatabaseHelper helper = new DatabaseHelper(context);
        // The database stays open through the try block below and is closed once that block ends,
        // whether or not it completed.
        SQLiteDatabase mdb = helper.getWritableDatabase();
        // Every value is read as a String. The splitting and parsing below depend on "buy" and
        // "sel" being numeric text at least two characters long, and on "dif" starting with a sign
        // character.
        HashMap<String, String> list = fx.getNewData(helper, mdb, pair );
        
        // 要素うめ
        remoteViews.setCharSequence(R.id.deal, "setText", list.get("pair"));
        // The last two characters go into price1 and the rest into price1min. For example,
        // "110.25" becomes "110." and "25". These calls run outside the try block, so a value
        // shorter than two characters throws out of onReceive before anything is pushed.
        remoteViews.setCharSequence(R.id.price1min, "setText", list.get("buy").substring(0, list.get("buy").length()-2));
        remoteViews.setCharSequence(R.id.price1, "setText", list.get("buy").substring(list.get("buy").length()-2));
        // The sell rate is split the same way as the buy rate, with its last two characters in
        // price2.
        remoteViews.setCharSequence(R.id.price2min, "setText", list.get("sel").substring(0, list.get("sel").length()-2));
        remoteViews.setCharSequence(R.id.price2, "setText", list.get("sel").substring(list.get("sel").length()-2));
        remoteViews.setCharSequence(R.id.diff, "setText", list.get("dif"));
        remoteViews.setCharSequence(R.id.max, "setText", list.get("max"));
        remoteViews.setCharSequence(R.id.min, "setText", list.get("min"));

        // If any step in here fails, the first push below is skipped, but the method goes on.
        // RemoteViews collects actions, so the final push still carries the texts, any colors set
        // before the failure, and the click intents.
        try {
            HashMap<String, String> data = helper.getProperty(mdb);
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
            // the catch below absorbs it. All the color settings then fall back to whatever the
            // layout defines.
            int pluscolor = Color.parseColor(data.get("PLUS_COLOR"));
            int minuscolor = Color.parseColor(data.get("MINUS_COLOR"));
            int textcolor = Color.parseColor(data.get("TEXT_COLOR"));

            // 値段の上がり下がりの色変更
            int buycolor = textcolor;
            // The new buy rate is compared with the previous one. For example, a previous value of
            // 110.20 and a new value of 110.25 gives the rise color, 110.30 down to 110.25 gives
            // the fall color, and an equal value keeps the plain text color.
            if(buy_price < Double.parseDouble(list.get("buy"))){
                buycolor = pluscolor;
            }else if(buy_price > Double.parseDouble(list.get("buy"))){
                buycolor = minuscolor;
            }
 
            // The sell prices take buycolor as well, so the buy movement alone decides the color
            // of both prices.
            int difcolor = textcolor;
            // Only the first character of the difference is checked. "+0.15" gives the rise color,
            // "-0.15" gives the fall color, and any other leading character keeps the text color.
            // An empty "dif" throws here, and the catch absorbs it.
            String sign = list.get("dif").substring(0, 1);
            if (sign.equals("+")) {
                difcolor = pluscolor;
            }else if(sign.equals("-")){
                difcolor = minuscolor;
            }
            
            // 色設定 
            remoteViews.setInt(R.id.backimg, "setImageResource", getImageId(data.get("BACKGROUND_COLOR")));
            // The label and digit views of both prices get the same color, so each price reads as
            // one colored number.
            remoteViews.setInt(R.id.price1min, "setTextColor", buycolor);
            remoteViews.setInt(R.id.price1, "setTextColor", buycolor);
            remoteViews.setInt(R.id.price2min, "setTextColor", buycolor);
            remoteViews.setInt(R.id.price2, "setTextColor", buycolor);
            remoteViews.setInt(R.id.difft, "setTextColor", textcolor);
            remoteViews.setInt(R.id.diff, "setTextColor", difcolor);
            remoteViews.setInt(R.id.maxt, "setTextColor", textcolor);
            // The high is always shown in the rise color and the low always in the fall color,
            // whatever the latest movement was.
            remoteViews.setInt(R.id.max, "setTextColor", pluscolor);
            remoteViews.setInt(R.id.mint, "setTextColor", textcolor);
            remoteViews.setInt(R.id.min, "setTextColor", minuscolor);
            remoteViews.setInt(R.id.deal, "setTextColor", textcolor);
          
            // 広告画像
            remoteViews.setImageViewBitmap(R.id.afiButton, fx.setAfi());
            // buy_price is updated only after the color comparison and only when nothing above it
            // threw. After a failure, the next render still compares against the old value.
            buy_price = Double.parseDouble(list.get("buy"));

           // ウィジェットの画面を更新する
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // Updating by ComponentName applies this view to every widget instance of this
            // provider, not just the one whose alarm fired.
            ComponentName thisWidget = new ComponentName(context, Widdget01.class);
            appWidgetManager.updateAppWidget(thisWidget, remoteViews);

        }catch(Exception e){
            // The failure is only printed. The method still closes the helper, wires the buttons
            // and pushes the view below.
            e.printStackTrace();
        }
        // Closing the helper here releases the database opened above, on both the success and the
        // failure paths of the try block.
        helper.close();

        // クリック時に送るブロードキャストのIntent
        Intent in = new Intent(BUTTON_CLICKED);

        // インテントからブロードキャストを登録
        PendingIntent pending = PendingIntent.getBroadcast(context, 0, in, 0);

        // クリックされたらブロードキャストを送るよう登録
        remoteViews.setOnClickPendingIntent(R.id.deal, pending);
        // The pair name and both prices share one PendingIntent that sends BUTTON_CLICKED.
        remoteViews.setOnClickPendingIntent(R.id.price1, pending);
        remoteViews.setOnClickPendingIntent(R.id.price2, pending);

        // 次のレートを取得
        in = new Intent(BUTTON_NEXT);
        // These broadcasts all use request code 0 and flags 0. They still stay separate because
        // each intent has a different action, so filterEquals treats them as distinct.
        pending = PendingIntent.getBroadcast(context, 0, in, 0);
        remoteViews.setOnClickPendingIntent(R.id.next_button, pending);
        
        // 前のレートを取得
        in = new Intent(BUTTON_BEFORE);
        pending = PendingIntent.getBroadcast(context, 0, in, 0);
        remoteViews.setOnClickPendingIntent(R.id.before_button, pending);
        
        // バナーを表示
        in = new Intent(AFI);
        pending = PendingIntent.getBroadcast(context, 0, in, 0);
        // Tapping the banner image sends AFI, and onReceive handles that by calling openBanner.
        remoteViews.setOnClickPendingIntent(R.id.afiButton, pending);
        
        // ウィジェットの画面を更新する
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, Widdget01.class);
        // This second push is the one that attaches the click handlers. It runs even when the try
        // block failed, so the buttons stay active after a bad read.
        appWidgetManager.updateAppWidget(thisWidget, remoteViews);
    }
    
    /**
     * The fetch must finish and the database must close before updateWidget runs, because
     * updateWidget renders from the rows that this fetch has just stored.
     */
    private void refresh(Context context, Intent intent, String pair){
        DatabaseHelper helper = new DatabaseHelper(context);
        SQLiteDatabase mdb = helper.getWritableDatabase();
        fx.getNewDataFromWEB(helper, mdb);
        helper.close();
        updateWidget(context, pair);
    }

    /**
     * The pair is looked up before the action is dispatched, so every branch sees the same pair.
     * That includes branches such as deletion that never use it.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // BroadcastIntentを受信するためのメソッド
        String action = intent.getAction();

        // 次を選択
        if(action.equals(BUTTON_NEXT)){
            // The index moves before getNewPair runs, so the lookup already returns the newly
            // selected pair.
            moveExpressIndex(true);
        }
        
        // 前を選択
        if(action.equals(BUTTON_BEFORE)){
            moveExpressIndex(false);
        }

        DatabaseHelper helper = new DatabaseHelper(context);
        SQLiteDatabase mdb = helper.getWritableDatabase();
        // This opens its own helper just for the pair lookup and closes it right away. The render
        // paths then open their own helpers.
        String pair = helper.getNewPair(mdb, express_index);
        helper.close();
        
        // Deletion is checked first. Next comes the update action, which covers both system
        // updates and alarms, then the banner tap, and last the pair buttons.
        if (AppWidgetManager.ACTION_APPWIDGET_DELETED.equals(intent.getAction())) {
            deleteAlarm(context, intent);
        } else if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())) {
            // URIスキームを識別しなかったら、アラームの設定を行う
            if (!URI_SCHEME.equals(intent.getScheme())) {
                // A system update carries no data URI, so its scheme is null and this branch runs.
                // Re-registering with FLAG_UPDATE_CURRENT and an equal intent replaces the
                // existing alarm rather than adding a second one.
                setAlarm(context, intent);
            } else {
                // URIスキームを識別したら、データを取得して画面を更新する
                refresh(context, intent, pair);
            }
        }else if(action.equals(AFI)){
            // バナーをクリック
            openBanner(context, intent);
        }else if(action.equals(BUTTON_NEXT) || action.equals(BUTTON_BEFORE)){
            // 通貨を選択
            updateWidget(context, pair);
        }
        // super.onReceive dispatches the standard widget actions to the onUpdate and onDeleted
        // callbacks of AppWidgetProvider after this method's own handling.
        super.onReceive(context, intent);
    }

    
    /**
     * The incoming intent is not read; only afiurl decides where the browser or viewer goes.
     */
    private void openBanner(Context context, Intent intent){

        Uri uri = Uri.parse(afiurl);
        Intent intent2 = new Intent(Intent.ACTION_VIEW, uri);
        // The flags are set because this runs from a receiver context rather than an activity, and
        // starting an activity from there requires FLAG_ACTIVITY_NEW_TASK.
        intent2.setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK |
            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        );
        context.startActivity(intent2);
        
    }
    
    // 指定時間ごとにアラームを設定
    private void setAlarm(Context context, Intent intent) {
        // widgetIdを取得
        for (int appWidgetId : intent.getExtras().getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS)) {
            // 指定された時間毎にアラームを設定
            long sendTime = 60;
            // With sendTime fixed at 60, the interval is 1000 * 60 = 60000 ms, so the widget
            // refreshes once a minute, starting immediately. The RTC type does not wake a sleeping
            // device, so alarms that fall due while it sleeps go off when it wakes.
            if (sendTime != -1) {
                // AlarmManagerを取得
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                // 繰り返しのアラームをセット
                alarmManager.setRepeating(AlarmManager.RTC, System.currentTimeMillis(),(1000 * sendTime),PendingIntent.getBroadcast(context, 0, buildAlarmIntent(context, appWidgetId),PendingIntent.FLAG_UPDATE_CURRENT));
            }
        }
    }

    // インデックスを前後に移動（1〜31で循環）
    private void moveExpressIndex(boolean isInc) {
        // One call moves the index by exactly one step and then wraps it. For example, 31 goes up
        // to 32 and becomes 1, and 1 goes down to 0 and becomes 31. A value already outside 1 to
        // 31 would not be pulled back.
        if (isInc) {
            express_index++;
        }

        if (!isInc) {
            express_index--;
        }

        if (express_index == 0) {
            express_index = 31;
        }

        if (express_index == 32) {
            express_index = 1;
        }

    }

    // 色名と一致するドローアブルのID取得
    private int getImageId(String colorname){
        // Returns 0 when no name matches. Matching is exact and case-sensitive, so only
        // "Transparency" is capitalized. A null name throws; updateWidget catches it.
        int imgId = 0;
        // Every comparison runs, because there is no else between them. Since all the names are
        // distinct, at most one of them can set imgId.
        if(colorname.equals("Transparency")){
            imgId = R.drawable.transparency;
        }
        if(colorname.equals("aliceblue")){
            imgId = R.drawable.aliceblue;
        }
        if(colorname.equals("antiquewhite")){
            imgId = R.drawable.antiquewhite;
        }
        if(colorname.equals("aqua")){
            imgId = R.drawable.aqua;
        }
        if(colorname.equals("aquamarine")){
            imgId = R.drawable.aquamarine;
        }
        if(colorname.equals("azure")){
            imgId = R.drawable.azure;
        }
        if(colorname.equals("beige")){
            imgId = R.drawable.beige;
        }
        if(colorname.equals("bisque")){
            imgId = R.drawable.bisque;
        }
        if(colorname.equals("black")){
            imgId = R.drawable.black;
        }
        if(colorname.equals("blanchedalmond")){
            imgId = R.drawable.blanchedalmond;
        }
        if(colorname.equals("blue")){
            imgId = R.drawable.blue;
        }
        if(colorname.equals("blueviolet")){
            imgId = R.drawable.blueviolet;
        }
        if(colorname.equals("brown")){
            imgId = R.drawable.brown;
        }
        if(colorname.equals("burlywood")){
            imgId = R.drawable.burlywood;
        }
        if(colorname.equals("cadetblue")){
            imgId = R.drawable.cadetblue;
        }
        if(colorname.equals("chartreuse")){
            imgId = R.drawable.chartreuse;
        }
        if(colorname.equals("chocolate")){
            imgId = R.drawable.chocolate;
        }
        if(colorname.equals("coral")){
            imgId = R.drawable.coral;
        }
        if(colorname.equals("cornflowerblue")){
            imgId = R.drawable.cornflowerblue;
        }
        if(colorname.equals("cornsilk")){
            imgId = R.drawable.cornsilk;
        }
        if(colorname.equals("crimson")){
            imgId = R.drawable.crimson;
        }
        if(colorname.equals("cyan")){
            imgId = R.drawable.cyan;
        }
        if(colorname.equals("darkblue")){
            imgId = R.drawable.darkblue;
        }
        if(colorname.equals("darkcyan")){
            imgId = R.drawable.darkcyan;
        }
        if(colorname.equals("darkgoldenrod")){
            imgId = R.drawable.darkgoldenrod;
        }
        if(colorname.equals("darkgray")){
            imgId = R.drawable.darkgray;
        }
        if(colorname.equals("darkgreen")){
            imgId = R.drawable.darkgreen;
        }
        if(colorname.equals("darkkhaki")){
            imgId = R.drawable.darkkhaki;
        }
        if(colorname.equals("darkmagenta")){
            imgId = R.drawable.darkmagenta;
        }
        if(colorname.equals("darkolivegreen")){
            imgId = R.drawable.darkolivegreen;
        }
        if(colorname.equals("darkorange")){
            imgId = R.drawable.darkorange;
        }
        if(colorname.equals("darkorchid")){
            imgId = R.drawable.darkorchid;
        }
        if(colorname.equals("darkred")){
            imgId = R.drawable.darkred;
        }
        if(colorname.equals("darksalmon")){
            imgId = R.drawable.darksalmon;
        }
        if(colorname.equals("darkseagreen")){
            imgId = R.drawable.darkseagreen;
        }
        if(colorname.equals("darkslateblue")){
            imgId = R.drawable.darkslateblue;
        }
        if(colorname.equals("darkslategray")){
            imgId = R.drawable.darkslategray;
        }
        if(colorname.equals("darkturquoise")){
            imgId = R.drawable.darkturquoise;
        }
        if(colorname.equals("darkviolet")){
            imgId = R.drawable.darkviolet;
        }
        if(colorname.equals("deeppink")){
            imgId = R.drawable.deeppink;
        }
        if(colorname.equals("deepskyblue")){
            imgId = R.drawable.deepskyblue;
        }
        if(colorname.equals("dimgray")){
            imgId = R.drawable.dimgray;
        }
        if(colorname.equals("dodgerblue")){
            imgId = R.drawable.dodgerblue;
        }
        if(colorname.equals("firebrick")){
            imgId = R.drawable.firebrick;
        }
        if(colorname.equals("floralwhite")){
            imgId = R.drawable.floralwhite;
        }
        if(colorname.equals("forestgreen")){
            imgId = R.drawable.forestgreen;
        }
        if(colorname.equals("fuchsia")){
            imgId = R.drawable.fuchsia;
        }
        if(colorname.equals("gainsboro")){
            imgId = R.drawable.gainsboro;
        }
        if(colorname.equals("ghostwhite")){
            imgId = R.drawable.ghostwhite;
        }
        if(colorname.equals("gold")){
            imgId = R.drawable.gold;
        }
        if(colorname.equals("goldenrod")){
            imgId = R.drawable.goldenrod;
        }
        if(colorname.equals("gray")){
            imgId = R.drawable.gray;
        }
        if(colorname.equals("green")){
            imgId = R.drawable.green;
        }
        if(colorname.equals("greenyellow")){
            imgId = R.drawable.greenyellow;
        }
        if(colorname.equals("honeydew")){
            imgId = R.drawable.honeydew;
        }
        if(colorname.equals("hotpink")){
            imgId = R.drawable.hotpink;
        }
        if(colorname.equals("indianred")){
            imgId = R.drawable.indianred;
        }
        if(colorname.equals("indigo")){
            imgId = R.drawable.indigo;
        }
        if(colorname.equals("ivory")){
            imgId = R.drawable.ivory;
        }
        if(colorname.equals("khaki")){
            imgId = R.drawable.khaki;
        }
        if(colorname.equals("lavender")){
            imgId = R.drawable.lavender;
        }
        if(colorname.equals("lavenderblush")){
            imgId = R.drawable.lavenderblush;
        }
        if(colorname.equals("lawngreen")){
            imgId = R.drawable.lawngreen;
        }
        if(colorname.equals("lemonchiffon")){
            imgId = R.drawable.lemonchiffon;
        }
        if(colorname.equals("lightblue")){
            imgId = R.drawable.lightblue;
        }
        if(colorname.equals("lightcoral")){
            imgId = R.drawable.lightcoral;
        }
        if(colorname.equals("lightcyan")){
            imgId = R.drawable.lightcyan;
        }
        if(colorname.equals("lightgoldenrodyellow")){
            imgId = R.drawable.lightgoldenrodyellow;
        }
        if(colorname.equals("lightgreen")){
            imgId = R.drawable.lightgreen;
        }
        // This entry is spelled "lightgrey", whereas the other grays use "gray", so the stored
        // BACKGROUND_COLOR must use exactly this spelling.
        if(colorname.equals("lightgrey")){
            imgId = R.drawable.lightgrey;
        }
        if(colorname.equals("lightpink")){
            imgId = R.drawable.lightpink;
        }
        if(colorname.equals("lightsalmon")){
            imgId = R.drawable.lightsalmon;
        }
        if(colorname.equals("lightseagreen")){
            imgId = R.drawable.lightseagreen;
        }
        if(colorname.equals("lightskyblue")){
            imgId = R.drawable.lightskyblue;
        }
        if(colorname.equals("lightslategray")){
            imgId = R.drawable.lightslategray;
        }
        if(colorname.equals("lightsteelblue")){
            imgId = R.drawable.lightsteelblue;
        }
        if(colorname.equals("lightyellow")){
            imgId = R.drawable.lightyellow;
        }
        if(colorname.equals("lime")){
            imgId = R.drawable.lime;
        }
        if(colorname.equals("limegreen")){
            imgId = R.drawable.limegreen;
        }
        if(colorname.equals("linen")){
            imgId = R.drawable.linen;
        }
        if(colorname.equals("magenta")){
            imgId = R.drawable.magenta;
        }
        if(colorname.equals("maroon")){
            imgId = R.drawable.maroon;
        }
        if(colorname.equals("mediumaquamarine")){
            imgId = R.drawable.mediumaquamarine;
        }
        if(colorname.equals("mediumblue")){
            imgId = R.drawable.mediumblue;
        }
        if(colorname.equals("mediumorchid")){
            imgId = R.drawable.mediumorchid;
        }
        if(colorname.equals("mediumpurple")){
            imgId = R.drawable.mediumpurple;
        }
        if(colorname.equals("mediumseagreen")){
            imgId = R.drawable.mediumseagreen;
        }
        if(colorname.equals("mediumslateblue")){
            imgId = R.drawable.mediumslateblue;
        }
        if(colorname.equals("mediumspringgreen")){
            imgId = R.drawable.mediumspringgreen;
        }
        if(colorname.equals("mediumturquoise")){
            imgId = R.drawable.mediumturquoise;
        }
        if(colorname.equals("mediumvioletred")){
            imgId = R.drawable.mediumvioletred;
        }
        if(colorname.equals("midnightblue")){
            imgId = R.drawable.midnightblue;
        }
        if(colorname.equals("mintcream")){
            imgId = R.drawable.mintcream;
        }
        if(colorname.equals("mistyrose")){
            imgId = R.drawable.mistyrose;
        }
        if(colorname.equals("moccasin")){
            imgId = R.drawable.moccasin;
        }
        if(colorname.equals("navajowhite")){
            imgId = R.drawable.navajowhite;
        }
        if(colorname.equals("navy")){
            imgId = R.drawable.navy;
        }
        if(colorname.equals("oldlace")){
            imgId = R.drawable.oldlace;
        }
        if(colorname.equals("olive")){
            imgId = R.drawable.olive;
        }
        if(colorname.equals("olivedrab")){
            imgId = R.drawable.olivedrab;
        }
        if(colorname.equals("orange")){
            imgId = R.drawable.orange;
        }
        if(colorname.equals("orangered")){
            imgId = R.drawable.orangered;
        }
        if(colorname.equals("orchid")){
            imgId = R.drawable.orchid;
        }
        if(colorname.equals("palegoldenrod")){
            imgId = R.drawable.palegoldenrod;
        }
        if(colorname.equals("palegreen")){
            imgId = R.drawable.palegreen;
        }
        if(colorname.equals("paleturquoise")){
            imgId = R.drawable.paleturquoise;
        }
        if(colorname.equals("palevioletred")){
            imgId = R.drawable.palevioletred;
        }
        if(colorname.equals("papayawhip")){
            imgId = R.drawable.papayawhip;
        }
        if(colorname.equals("peachpuff")){
            imgId = R.drawable.peachpuff;
        }
        if(colorname.equals("peru")){
            imgId = R.drawable.peru;
        }
        if(colorname.equals("pink")){
            imgId = R.drawable.pink;
        }
        if(colorname.equals("plum")){
            imgId = R.drawable.plum;
        }
        if(colorname.equals("powderblue")){
            imgId = R.drawable.powderblue;
        }
        if(colorname.equals("purple")){
            imgId = R.drawable.purple;
        }
        if(colorname.equals("red")){
            imgId = R.drawable.red;
        }
        if(colorname.equals("rosybrown")){
            imgId = R.drawable.rosybrown;
        }
        if(colorname.equals("royalblue")){
            imgId = R.drawable.royalblue;
        }
        if(colorname.equals("saddlebrown")){
            imgId = R.drawable.saddlebrown;
        }
        if(colorname.equals("salmon")){
            imgId = R.drawable.salmon;
        }
        if(colorname.equals("sandybrown")){
            imgId = R.drawable.sandybrown;
        }
        if(colorname.equals("seagreen")){
            imgId = R.drawable.seagreen;
        }
        if(colorname.equals("seashell")){
            imgId = R.drawable.seashell;
        }
        if(colorname.equals("sienna")){
            imgId = R.drawable.sienna;
        }
        if(colorname.equals("silver")){
            imgId = R.drawable.silver;
        }
        if(colorname.equals("skyblue")){
            imgId = R.drawable.skyblue;
        }
        if(colorname.equals("slateblue")){
            imgId = R.drawable.slateblue;
        }
        if(colorname.equals("slategray")){
            imgId = R.drawable.slategray;
        }
        if(colorname.equals("snow")){
            imgId = R.drawable.snow;
        }
        if(colorname.equals("springgreen")){
            imgId = R.drawable.springgreen;
        }
        if(colorname.equals("steelblue")){
            imgId = R.drawable.steelblue;
        }
        if(colorname.equals("tan")){
            imgId = R.drawable.tan;
        }
        if(colorname.equals("teal")){
            imgId = R.drawable.teal;
        }
        if(colorname.equals("thistle")){
            imgId = R.drawable.thistle;
        }
        if(colorname.equals("tomato")){
            imgId = R.drawable.tomato;
        }
        if(colorname.equals("turquoise")){
            imgId = R.drawable.turquoise;
        }
        if(colorname.equals("violet")){
            imgId = R.drawable.violet;
        }
        if(colorname.equals("wheat")){
            imgId = R.drawable.wheat;
        }
        if(colorname.equals("white")){
            imgId = R.drawable.white;
        }
        if(colorname.equals("whitesmoke")){
            imgId = R.drawable.whitesmoke;
        }
        if(colorname.equals("yellow")){
            imgId = R.drawable.yellow;
        }
        if(colorname.equals("yellowgreen")){
            imgId = R.drawable.yellowgreen;
        }
        // A name that matches no entry returns 0, and updateWidget passes that straight to
        // setImageResource on the background image.
        return imgId;
    }

}
