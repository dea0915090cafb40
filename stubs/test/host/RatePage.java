/*
 * Replacement for the rate web page that FXdata.listData reads, which can't be reached here: an
 * HTTP server on 127.0.0.1 (a free port) that answers GET /forex/fxrate/ with an HTML table in the
 * form listData parses. The page is built on every request from a plain rates file, read again
 * each time, one pair a line: FROM/TO buy sell change str max min ('#' starts a comment).
 */
package host;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class RatePage {
    private final HttpServer server;

    public RatePage(Path rates) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/forex/fxrate/", exchange -> {
            byte[] body = page(rates).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/forex/fxrate/";
    }

    public void stop() {
        server.stop(0);
    }

    private static String page(Path rates) throws IOException {
        StringBuilder html = new StringBuilder("<html><body><table>\n");
        for (String line : Files.readAllLines(rates, StandardCharsets.UTF_8)) {
            String[] f = line.trim().split("\\s+");
            if (f.length < 7 || f[0].startsWith("#")) {
                continue;
            }
            // the change is green when positive and red when negative, as on the real page
            double change = Double.parseDouble(f[3]);
            String dif = change > 0 ? "<font color=\"#008800\">" + f[3] + "</font>"
                    : change < 0 ? "<font color=\"#cc0000\">" + f[3] + "</font>" : f[3];
            html.append("<tr>\n<td align=\"center\">").append(f[0]).append("</td>\n");
            for (String cell : new String[] {f[1], f[2], dif, f[4], f[5], f[6]}) {
                html.append("<td>").append(cell).append("</td>\n");
            }
            html.append("</tr>\n");
        }
        return html.append("</table></body></html>\n").toString();
    }
}
