/*
 * Checks that FXdata.listData, given a page whose last row is cut short, returns only the complete
 * row before it.
 */
package ralnenia.android.fx.widget;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FXdataTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void pageEndingInARowKeepsTheRowsBeforeIt() throws IOException {
        Path page = folder.newFile("fxrate.html").toPath();
        // EUR/JPY has all seven cells: the pair, then six values, with the change wrapped in a
        // font tag. GBP/JPY stops after one value, so only one row is expected back.
        Files.write(page, Arrays.asList("<td align=\"center\">EUR/JPY</td>", "<td>162.118</td>", "<td>162.158</td>",
                "<td><font color=\"#cc0000\">-0.342</font></td>", "<td>162.460</td>", "<td>162.733</td>", "<td>161.845</td>",
                "<td align=\"center\">GBP/JPY</td>", "<td>196.254</td>"));
        // listData takes a URL string, so a file: URI feeds it the page without any server.
        List<HashMap<String, String>> rows = new FXdata().listData(page.toUri().toString());
        assertEquals(1, rows.size());
        assertEquals("EUR/JPY", rows.get(0).get("pair"));
        // The expected change has no font markup, so listData must return the text inside the tag.
        assertEquals("-0.342", rows.get(0).get("dif"));
        // min is the seventh cell, the last one the complete row has.
        assertEquals("161.845", rows.get(0).get("min"));
    }
}
