/*
 * Keeps the widget's SQLite store NUMBERS.db: SQLiteOpenHelper creates the PAIR and PROP tables
 * and seeds them on first open, and the public methods read and write them through a
 * SQLiteDatabase the caller passes in. PAIR holds one row per currency pair with its enable flag
 * and the latest scraped figures, all as text. PROP holds a single row of display colors and a
 * font name. Reads go through Execute and writes through ExecuteNonQuery, which print exceptions
 * and swallow them instead of throwing.
 */
package ralnenia.android.fx.widget;

import android.content.Context;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

/*****************************************************************************
 * /////////////////////////////////////////////////////////////
 * // アプリ用 SQLite設定ファイル
 * /////////////////////////////////////////////////////////////
 ******************************************************************************/
public class DatabaseHelper extends SQLiteOpenHelper {

    // ///////////////////////////////////////////
    // コンストラクター
    // ///////////////////////////////////////////

    public DatabaseHelper(Context context) {
        super(context, "NUMBERS.db", null, 1);
    }

    // 既にテーブルデータベースが存在しない場合、このメソッドが呼ばれる
    @Override
    public void onCreate(SQLiteDatabase db) {
        // テーブル作成と初期データを挿入
        createTables(db);
        // Seeding must follow createTables because the inserts target the tables just made.
        init_data(db);
    }

    /**
     * Left empty, so raising the version passed to super would leave an existing database's tables
     * and rows as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 何もしない
    }

    /**
     * Neither table has a key or constraints, and every column is TEXT, so IDs and rates are
     * stored as strings and duplicate rows are not rejected.
     */
    private void createTables(SQLiteDatabase db) {
        // ペアテーブルとプロパティテーブル
        db.execSQL("CREATE TABLE PAIR (ID TEXT,DEAL_FROM TEXT,DEAL_TO TEXT,EX_FLAG TEXT,BUY TEXT, SEL TEXT, DIF TEXT, STR TEXT, MAX TEXT, MIN TEXT)");
        db.execSQL("CREATE TABLE PROP (BACKGROUND_COLOR TEXT,TXT_COLOR TEXT,PLUS_COLOR TEXT,MINUS_COLOR TEXT,FONT_FACE TEXT)");
    }

    // 初期値を設定
    public void init_data(SQLiteDatabase db) {
        // The single PROP row; updateProp and updatePropAll change it in place and getProperty
        // reads it.
        db.execSQL("INSERT INTO PROP VALUES ('#ffffffff','#ffffff','#4169E1','#FF0000','BitBox')");
        // Seeds 31 pairs with IDs '1' to '31', all with EX_FLAG '1' so getAllPair lists them; the
        // rate columns stay NULL until updatePair fills them. These FROM/TO pairs match the pairs
        // array scanned in FXdata.listData.
        db.execSQL("INSERT INTO PAIR (ID,DEAL_FROM,DEAL_TO,EX_FLAG) VALUES ('1','USD','JPY','1')");
        db.execSQL("INSERT INTO PAIR (ID,DEAL_FROM,DEAL_TO,EX_FLAG) VALUES ('2','EUR','JPY','1')");
        db.execSQL("INSERT INTO PAIR (ID,DEAL_FROM,DEAL_TO,EX_FLAG) VALUES ('3','GBP','JPY','1')");
        db.execSQL("INSERT INTO PAIR (ID,DEAL_FROM,DEAL_TO,EX_FLAG) VALUES ('4','AUD','JPY','1')");
        db.execSQL("INSERT INTO PAIR (ID,DEAL_FROM,DEAL_TO,EX_FLAG) VALUES ('5','CHF','JPY','1')");
        db.execSQL("INSERT INTO PAIR (ID,DEAL_FROM,DEAL_TO,EX_FLAG) VALUES ('6','CAD','JPY','1')");
        db.execSQL("INSERT INTO PAIR (ID,DEAL_FROM,DEAL_TO,EX_FLAG) VALUES ('7','NZD','JPY','1')");
        db.execSQL("INSERT INTO PAIR (ID,DEAL_FROM,DEAL_TO,EX_FLAG) VALUES ('8','HKD','JPY','1')");
        db.execSQL("INSERT INTO PAIR (ID,DEAL_FROM,DEAL_TO,EX_FLAG) VALUES ('9','SGD','JPY','1')");
        db.execSQL("INSERT INTO PAIR (ID,DEAL_FROM,DEAL_TO,EX_FLAG) VALUES ('10','ZAR','JPY','1')");
        db.execSQL("INSERT INTO PAIR (ID,DEAL_FROM,DEAL_TO,EX_FLAG) VALUES ('11','EUR','USD','1')");
        db.execSQL("INSERT INTO PAIR (ID,DEAL_FROM,DEAL_TO,EX_FLAG) VALUES ('12','GBP','USD','1')");
        db.execSQL("INSERT INTO PAIR (ID,DEAL_FROM,DEAL_TO,EX_FLAG) VALUES ('13','AUD','USD','1')");
        db.execSQL("INSERT INTO PAIR (ID,DEAL_FROM,DEAL_TO,EX_FLAG) VALUES ('14','JPY','USD','1')");
        db.execSQL("INSERT INTO PAIR (ID,DEAL_FROM,DEAL_TO,EX_FLAG) VALUES ('15','CHF','USD','1')");
        db.execSQL("INSERT INTO PAIR (ID,DEAL_FROM,DEAL_TO,EX_FLAG) VALUES ('16','CAD','USD','1')");
        db.execSQL("INSERT INTO PAIR (ID,DEAL_FROM,DEAL_TO,EX_FLAG) VALUES ('17','NZD','USD','1')");
        db.execSQL("INSERT INTO PAIR (ID,DEAL_FROM,DEAL_TO,EX_FLAG) VALUES ('18','HKD','USD','1')");
        db.execSQL("INSERT INTO PAIR (ID,DEAL_FROM,DEAL_TO,EX_FLAG) VALUES ('19','SGD','USD','1')");
        db.execSQL("INSERT INTO PAIR (ID,DEAL_FROM,DEAL_TO,EX_FLAG) VALUES ('20','EUR','GBP','1')");
        db.execSQL("INSERT INTO PAIR (ID,DEAL_FROM,DEAL_TO,EX_FLAG) VALUES ('21','AUD','GBP','1')");
        db.execSQL("INSERT INTO PAIR (ID,DEAL_FROM,DEAL_TO,EX_FLAG) VALUES ('22','CHF','GBP','1')");
        db.execSQL("INSERT INTO PAIR (ID,DEAL_FROM,DEAL_TO,EX_FLAG) VALUES ('23','USD','CHF','1')");
        db.execSQL("INSERT INTO PAIR (ID,DEAL_FROM,DEAL_TO,EX_FLAG) VALUES ('24','EUR','CHF','1')");
        db.execSQL("INSERT INTO PAIR (ID,DEAL_FROM,DEAL_TO,EX_FLAG) VALUES ('25','GBP','CHF','1')");
        db.execSQL("INSERT INTO PAIR (ID,DEAL_FROM,DEAL_TO,EX_FLAG) VALUES ('26','CAD','CHF','1')");
        db.execSQL("INSERT INTO PAIR (ID,DEAL_FROM,DEAL_TO,EX_FLAG) VALUES ('27','NZD','CHF','1')");
        db.execSQL("INSERT INTO PAIR (ID,DEAL_FROM,DEAL_TO,EX_FLAG) VALUES ('28','USD','CAD','1')");
        db.execSQL("INSERT INTO PAIR (ID,DEAL_FROM,DEAL_TO,EX_FLAG) VALUES ('29','EUR','CAD','1')");
        db.execSQL("INSERT INTO PAIR (ID,DEAL_FROM,DEAL_TO,EX_FLAG) VALUES ('30','GBP','CAD','1')");
        db.execSQL("INSERT INTO PAIR (ID,DEAL_FROM,DEAL_TO,EX_FLAG) VALUES ('31','AUD','CAD','1')");
    }

    // プロパティを取得
    public HashMap<String, String> getProperty(SQLiteDatabase db) {
        // Keys are fixed names, and the TXT_COLOR column is returned under the key TEXT_COLOR.
        // Only the first PROP row is read.
        HashMap<String, String> ret = new HashMap<String, String>();
        String sql = "SELECT BACKGROUND_COLOR, TXT_COLOR, PLUS_COLOR, MINUS_COLOR, FONT_FACE FROM PROP";
        SQLiteCursor c = Execute(db, sql, null);
        // PROP must hold a row, as init_data ensures, because moveToFirst's result is not checked
        // before getString.
        c.moveToFirst();
        ret.put("BACKGROUND_COLOR", c.getString(0));
        ret.put("TEXT_COLOR", c.getString(1));
        ret.put("PLUS_COLOR", c.getString(2));
        ret.put("MINUS_COLOR", c.getString(3));
        ret.put("FONT_FACE", c.getString(4));
        c.close();

        return ret;
    }

    // ペア一覧を取得
    public ArrayList<String> getAllPair(SQLiteDatabase db) {
        ArrayList<String> ret = new ArrayList<String>();
        // ID is TEXT, so ID + 0 turns it into a number for ordering: as text '10' would sort
        // before '2', numerically it follows '9'. Each enabled row becomes a string such as
        // USD/JPY.
        String sql = "SELECT DEAL_FROM,DEAL_TO FROM PAIR WHERE EX_FLAG = '1' ORDER BY ID + 0";
        SQLiteCursor c = Execute(db, sql, null);
        c.moveToFirst();
        // On an empty result moveToFirst leaves the cursor past the end, so the loop never runs
        // and an empty list is returned.
        while (!c.isAfterLast()) {
            String pair = c.getString(0) + "/" + c.getString(1);
            ret.add(pair);
            c.moveToNext();
        }
        c.close();
        return ret;
    }

    // IDからペアを取得
    public String getNewPair(SQLiteDatabase db, int id) {
        // id is written into the SQL as a number; because ID has TEXT affinity, SQLite converts
        // the literal before comparing, so 3 matches the row stored as '3'. Only the first
        // matching row is used.
        String sql = "SELECT DEAL_FROM,DEAL_TO FROM PAIR WHERE ID = " + id;
        SQLiteCursor c = Execute(db, sql, null);
        c.moveToFirst();
        String ret = c.getString(0) + "/" + c.getString(1);
        c.close();
        return ret;
    }

    // ペアの数値を取得
    public HashMap<String, String> getPairData(SQLiteDatabase db, String pair) {
        HashMap<String, String> ret = new HashMap<String, String>();
        // pair must be in FROM/TO form such as EUR/USD, and the two halves are bound as
        // parameters. Columns that updatePair has not filled yet come back as null values.
        String[] pairs = pair.split("/");
        String sql = "SELECT BUY,SEL,DIF,STR,MAX,MIN FROM PAIR WHERE DEAL_FROM = ? AND DEAL_TO = ?";
        SQLiteCursor c = Execute(db, sql, new String[] {pairs[0], pairs[1]});
        c.moveToFirst();
        ret.put("buy", c.getString(0));
        ret.put("sel", c.getString(1));
        ret.put("dif", c.getString(2));
        ret.put("str", c.getString(3));
        ret.put("max", c.getString(4));
        ret.put("min", c.getString(5));
        c.close();
        return ret;
    }

    // ペアの数値を更新
    public void updatePair(SQLiteDatabase db, String pair, String BUY, String SEL, String DIF , String STR , String MAX , String MIN ){
        // Every row with this FROM/TO is updated; a pair with no row changes nothing and adds
        // nothing. The Boolean from ExecuteNonQuery is dropped, so a failure only shows as a
        // printed stack trace.
        String[] pairs = pair.split("/");
        String sql = "Update PAIR Set BUY = ?,SEL = ?, DIF = ?,STR = ?,MAX = ?,MIN = ?" +
                " Where DEAL_FROM = ? AND DEAL_TO = ? ";
        ExecuteNonQuery(db, sql, new Object[] {BUY, SEL, DIF, STR, MAX, MIN, pairs[0], pairs[1]});
    }

    // プロバティを更新
    public void updateProp(SQLiteDatabase db, String col, String val) {
        // col is spliced into the SQL as a column name and only val is bound, so col must be one
        // of PROP's column names. With no WHERE clause every PROP row is set.
        String sql = "Update PROP Set " + col + " = ?";
        ExecuteNonQuery(db, sql, new Object[] {val});
    }

    // プロバティを更新（全部の数値を更新）
    public void updatePropAll(SQLiteDatabase db, String back, String txt, String plus, String minus) {
        // FONT_FACE is not part of this update and keeps its value.
        String sql = "Update PROP Set BACKGROUND_COLOR = ?, TXT_COLOR = ?, PLUS_COLOR = ?, MINUS_COLOR = ?";
        ExecuteNonQuery(db, sql, new Object[] {back, txt, plus, minus});
    }

    // 実行、戻り値なし
    private Boolean ExecuteNonQuery(SQLiteDatabase db, String sql, Object[] args) {
        // Returns true when execSQL completes and false after printing the exception.
        Boolean ret = true;
        try {
            db.execSQL(sql, args);
        } catch (Exception e) {
            e.printStackTrace();
            ret = false;
        }

        return ret;
    }

    // 実行、戻り値あり
    private SQLiteCursor Execute(SQLiteDatabase db, String sql, String[] args) {
        SQLiteCursor c;
        try {
            // Returns null instead of throwing when the query fails; otherwise the caller owns the
            // cursor and must close it, as each reader here does.
            c = (SQLiteCursor) db.rawQuery(sql, args);
        } catch (Exception e) {
            e.printStackTrace();
            c = null;
        }

        return c;
    }
}
