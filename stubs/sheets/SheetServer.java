// Stand-in for the online spreadsheet service: answers value reads from a JSON file per sheet id on this machine.
package sheets;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * GET /v4/spreadsheets/{id}/values/{range} is answered from {@code <dataDir>/<id>.json}, which holds
 * {"values": [[row 1 cells], [row 2 cells], ...]}. The A1 range (A2:D11, A2:C) picks rows and columns,
 * and "values" is left out when no row falls in it, as the real service does.
 */
public final class SheetServer {
    private static final Pattern PATH = Pattern.compile("/v4/spreadsheets/([\\w-]+)/values/(([A-Z]+)(\\d+):([A-Z]+)(\\d*))");

    private final HttpServer server;
    private final File dataDir;

    private SheetServer(HttpServer server, File dataDir) {
        this.server = server;
        this.dataDir = dataDir;
    }

    public static SheetServer start(int port, File dataDir) throws IOException {
        // Binds to loopback only and ignores any API key or authorization on requests, which the
        // real service requires.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        SheetServer sheets = new SheetServer(server, dataDir);
        server.createContext("/v4/spreadsheets/", sheets::handle);
        server.start();
        return sheets;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Matcher path = PATH.matcher(exchange.getRequestURI().getPath());
        File file = path.matches() ? new File(dataDir, path.group(1) + ".json") : null;
        int code = 200;
        String body;
        try {
            // Only a bare A1 range such as A2:D11 matches, so one naming a sheet (Sheet1!A2:D11),
            // which the real service accepts, gets 404 here.
            if (file == null || !file.isFile()) {
                code = 404;
                // The error body holds only code and status; the real service also sends a
                // message.
                body = new JSONObject().put("error", new JSONObject().put("code", 404).put("status", "NOT_FOUND")).toString();
            } else {
                body = values(new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)), path).toString();
            }
        } catch (JSONException e) {
            code = 500;
            body = "{}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JSONObject values(JSONObject sheet, Matcher range) throws JSONException {
        JSONArray rows = sheet.getJSONArray("values");
        int firstColumn = column(range.group(3));
        int lastColumn = column(range.group(5));
        int lastRow = range.group(6).isEmpty() ? rows.length() : Math.min(rows.length(), Integer.parseInt(range.group(6)));
        JSONArray picked = new JSONArray();
        for (int r = Integer.parseInt(range.group(4)); r <= lastRow; r++) {
            JSONArray row = rows.getJSONArray(r - 1);
            JSONArray cells = new JSONArray();
            for (int c = firstColumn; c <= Math.min(lastColumn, row.length() - 1); c++) {
                cells.put(row.getString(c));
            }
            picked.put(cells);
        }
        // Always names the sheet Sheet1 here, whatever the requested sheet's title would be.
        JSONObject answer = new JSONObject().put("range", "Sheet1!" + range.group(2)).put("majorDimension", "ROWS");
        return picked.length() > 0 ? answer.put("values", picked) : answer;
    }

    /** The column's index from 0: A is 0, Z 25, AA 26. */
    private static int column(String letters) {
        int index = 0;
        for (char letter : letters.toCharArray()) {
            index = index * 26 + letter - 'A' + 1;
        }
        return index - 1;
    }
}
