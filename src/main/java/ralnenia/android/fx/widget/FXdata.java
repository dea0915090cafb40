/*
 * Fills the PAIR table from a rates web page, reads it back one pair at a time, and separately
 * picks a banner image at random. getNewDataFromWEB calls listData, which scans the page line by
 * line for 31 known pairs and turns the six lines after each match into a map, then hands each map
 * to DatabaseHelper.updatePair. getNewData later reads one pair back through getPairData. setAfi
 * downloads one of 18 images through getBImage and leaves the matching link in Widdget01.afiurl.
 * The class has no fields of its own.
 */
package ralnenia.android.fx.widget;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class FXdata {
	// WEBからデータを取得して、SQLiteに更新
	public void getNewDataFromWEB(DatabaseHelper dbhelper, SQLiteDatabase db) {
		// Each parsed row becomes one updatePair call keyed by "FROM/TO". If the fetch fails, the
		// list is empty and the table keeps its previous values. The system property
		// fxwidget.rate.url points the page elsewhere.
		ArrayList<HashMap<String, String>> list = listData(System.getProperty("fxwidget.rate.url", "http://203.0.113.10/forex/fxrate/"));
		for (HashMap<String, String> data : list) {
			dbhelper.updatePair(db, data.get("pair"), data.get("buy"), data.get("sel"), data.get("dif"), data.get("str"), data.get("max"), data.get("min"));
		}
	}

	// ローカルSQLiteから、データを取得
	public HashMap<String, String> getNewData(DatabaseHelper dbhelper, SQLiteDatabase db, String pair) {
		HashMap<String, String> data = dbhelper.getPairData(db, pair);
		// Adds the pair string under "pair" so the map carries the same keys as the maps listData
		// builds.
		data.put("pair", pair);
		return data;
	}

	// WEBからデータを取得
	/**
	 * @param url
	 *            取得したいWebのURL
	 */
	public ArrayList<HashMap<String, String>> listData(String url) {
		ArrayList<HashMap<String, String>> ret = new ArrayList<HashMap<String, String>>();
		// These must be the same FROM/TO strings DatabaseHelper.init_data inserts, since
		// updatePair finds rows by the two halves; a pair missing here is never refreshed.
		String[] pairs = {"USD/JPY", "EUR/JPY", "GBP/JPY", "AUD/JPY", "CHF/JPY", "CAD/JPY", "NZD/JPY", "HKD/JPY", "SGD/JPY"
                , "ZAR/JPY", "EUR/USD", "GBP/USD", "AUD/USD", "JPY/USD", "CHF/USD", "CAD/USD", "NZD/USD", "HKD/USD"
                , "SGD/USD", "EUR/GBP", "AUD/GBP", "CHF/GBP", "USD/CHF", "EUR/CHF", "GBP/CHF", "CAD/CHF", "NZD/CHF"
                , "USD/CAD", "EUR/CAD", "GBP/CAD", "AUD/CAD"};

		try {
			URLConnection connection = new URL(url).openConnection();
			String Line = "";
			// HTMLをUTF-8で読み込む
			BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));

			// Each line is tested against every pair. A match consumes the next six lines, so
			// after it Line holds the min cell and the remaining pairs in this pass are tested
			// against that line.
			while (null != (Line = br.readLine())) {
				// 各行を読み取り
				for (String pair : pairs) {
					HashMap<String, String> hash = new HashMap<String, String>();
					// A match needs the cell's opening text directly followed by the pair, for
					// example a line containing <td align="center">USD/JPY; anything after it on
					// that line is ignored.
					if (Line.contains("<td align=\"center\">" + pair)) {
						hash.put("pair", pair);
                        Line = br.readLine();
						// Buy, sel, dif, str, max and min are each read from their own following
						// line, so <td>145.20</td> becomes 145.20. If the page ends inside a
						// block, readLine returns null and replace throws; the Exception catch
						// absorbs this, and rows already added are kept.
						hash.put("buy", Line.replace("<td>", "").replace("</td>", "").trim());
						Line = br.readLine();
						hash.put("sel", Line.replace("<td>", "").replace("</td>", "").trim());
						Line = br.readLine();
						// The change cell may be wrapped in either font tag, and both are
						// stripped, so <td><font color="#cc0000">-0.12</font></td> yields -0.12.
						Line = Line.replace("<td>", "").replace("</td>", "").replace("<font color=\"#008800\">", "").replace("<font color=\"#cc0000\">", "").replace("</font>", "").trim();
						hash.put("dif", Line);
						Line = br.readLine();
						hash.put("str", Line.replace("<td>", "").replace("</td>", "").trim());
						Line = br.readLine();
						hash.put("max", Line.replace("<td>", "").replace("</td>", "").trim());
						Line = br.readLine();
						hash.put("min", Line.replace("<td>", "").replace("</td>", "").trim());
						ret.add(hash);
					}
				}
			}
			br.close();
		} catch (IOException e) {
			// 接続エラー
			e.printStackTrace();
		} catch (Exception e) {
			// HTMLのタグが変更された場合
			e.printStackTrace();
		}

		// Returns whatever was collected, which is an empty list when the connection fails before
		// any match.
		return ret;
	}

    // 画像取得
    private Bitmap getBImage(String url)
    {
        // Stays null if opening or reading the stream throws IOException, and also when
        // BitmapFactory cannot decode the bytes.
        URL imageurl = null;
        Bitmap image = null;
        try {
            // URLを指定
            imageurl = new URL(url);
            // URLからInputStreamを取得
            InputStream imageIs = imageurl.openStream();
            // InputStreamからBitmapを作成
            image = BitmapFactory.decodeStream(imageIs);
            imageIs.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    // 広告画像をランダムに選んで取得し、リンク先URLを設定
    public Bitmap setAfi() {
        Random rdm = new Random();
        // nextInt(18) yields 0 to 17, so banner runs from 1 to 18 and one case always matches; for
        // example, 0 gives banner 1.
        int banner = rdm.nextInt(18) + 1;

        Bitmap image = null;
        String url = null;

        // Each case fetches one image on the calling thread and sets the link that goes with it.
        switch (banner) {
            case 1:
                image = getBImage("http://www24.a8.net/svt/bgt?aid=YOUR_A8_AID_01&wid=001&eno=01&mid=s00000005868002050000&mc=1");
                url = "http://px.a8.net/svt/ejp?a8mat=YOUR_A8MAT_01";
                break;
            case 2:
                image = getBImage("http://www20.a8.net/svt/bgt?aid=YOUR_A8_AID_02&wid=001&eno=01&mid=s00000011105001006000&mc=1");
                url = "http://px.a8.net/svt/ejp?a8mat=YOUR_A8MAT_02";
                break;
            case 3:
                image = getBImage("http://www27.a8.net/svt/bgt?aid=YOUR_A8_AID_03&wid=001&eno=01&mid=s00000006699001055000&mc=1");
                url = "http://www14.a8.net/0.gif?a8mat=YOUR_A8MAT_03";
                break;
            case 4:
                image = getBImage("http://www22.a8.net/svt/bgt?aid=YOUR_A8_AID_04&wid=001&eno=01&mid=s00000010203001044000&mc=1");
                url = "http://px.a8.net/svt/ejp?a8mat=YOUR_A8MAT_04";
                break;
            case 5:
                image = getBImage("http://www20.a8.net/svt/bgt?aid=YOUR_A8_AID_05&wid=001&eno=01&mid=s00000002153001004000&mc=1");
                url = "http://px.a8.net/svt/ejp?a8mat=YOUR_A8MAT_05";
                break;
            case 6:
                image = getBImage("http://www21.a8.net/svt/bgt?aid=YOUR_A8_AID_06&wid=001&eno=01&mid=s00000001058003014000&mc=1");
                url = "http://px.a8.net/svt/ejp?a8mat=YOUR_A8MAT_06";
                break;
            case 7:
                image = getBImage("http://www22.a8.net/svt/bgt?aid=YOUR_A8_AID_07&wid=001&eno=01&mid=s00000002153002031000&mc=1");
                url = "http://px.a8.net/svt/ejp?a8mat=YOUR_A8MAT_07";
                break;
            case 8:
                image = getBImage("http://www24.a8.net/svt/bgt?aid=YOUR_A8_AID_08&wid=001&eno=01&mid=s00000003084002002000&mc=1");
                url = "http://px.a8.net/svt/ejp?a8mat=YOUR_A8MAT_08";
                break;
            case 9:
                image = getBImage("http://www24.a8.net/svt/bgt?aid=YOUR_A8_AID_09&wid=001&eno=01&mid=s00000003289002013000&mc=1");
                url = "http://px.a8.net/svt/ejp?a8mat=YOUR_A8MAT_09";
                break;
            case 10:
                image = getBImage("http://www20.a8.net/svt/bgt?aid=YOUR_A8_AID_10&wid=001&eno=01&mid=s00000004852001080000&mc=1");
                url = "http://px.a8.net/svt/ejp?a8mat=YOUR_A8MAT_10";
                break;
            case 11:
                image = getBImage("http://www24.a8.net/svt/bgt?aid=YOUR_A8_AID_11&wid=001&eno=01&mid=s00000005868001003000&mc=1");
                url = "http://px.a8.net/svt/ejp?a8mat=YOUR_A8MAT_11";
                break;
            case 12:
                image = getBImage("http://www20.a8.net/svt/bgt?aid=YOUR_A8_AID_09&wid=001&eno=01&mid=s00000003289002021000&mc=1");
                url = "http://px.a8.net/svt/ejp?a8mat=YOUR_A8MAT_12";
                break;
            case 13:
                image = getBImage("http://www22.a8.net/svt/bgt?aid=YOUR_A8_AID_13&wid=001&eno=01&mid=s00000008903004022000&mc=1");
                url = "http://px.a8.net/svt/ejp?a8mat=YOUR_A8MAT_13";
                break;
            case 14:
                image = getBImage("http://www28.a8.net/svt/bgt?aid=YOUR_A8_AID_14&wid=001&eno=01&mid=s00000007099003017000&mc=1");
                url = "http://px.a8.net/svt/ejp?a8mat=YOUR_A8MAT_14";
                break;
            case 15:
                image = getBImage("http://www20.a8.net/svt/bgt?aid=YOUR_A8_AID_15&wid=001&eno=01&mid=s00000008903001043000&mc=1");
                url = "http://px.a8.net/svt/ejp?a8mat=YOUR_A8MAT_15";
                break;
            case 16:
                image = getBImage("http://www25.a8.net/svt/bgt?aid=YOUR_A8_AID_16&wid=001&eno=01&mid=s00000009917001008000&mc=1");
                url = "http://px.a8.net/svt/ejp?a8mat=YOUR_A8MAT_16";
                break;
            case 17:
                image = getBImage("http://www27.a8.net/svt/bgt?aid=YOUR_A8_AID_17&wid=001&eno=01&mid=s00000007539001011000&mc=1");
                url = "http://px.a8.net/svt/ejp?a8mat=YOUR_A8MAT_17";
                break;
            case 18:
                image = getBImage("http://www25.a8.net/svt/bgt?aid=YOUR_A8_AID_18&wid=001&eno=01&mid=s00000007099007004000&mc=1");
                url = "http://px.a8.net/svt/ejp?a8mat=YOUR_A8MAT_18";
                break;
        }

        // The link is stored even when the download failed and image is null, and each call
        // replaces the previous value.
        Widdget01.afiurl = url;

        return image;
    }
}
