// Stands in for the online spreadsheet service: answers value reads from a JSON file per sheet id.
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
 * GET /v4/spreadsheets/{id}/values/{range}?key=... answered from {@code <dataDir>/<id>.json}, which
 * holds {"values": [[row 1 cells], [row 2 cells], ...]}. The A1 range (A2:D11, C3:E, A:D, 2:5, B4,
 * optionally after "Sheet!") picks rows and columns, as the real service does.
 */
public final class SheetServer {

    private static final Pattern PATH = Pattern.compile("/v4/spreadsheets/([A-Za-z0-9_-]+)/values/([^/]+)");
    private static final Pattern KEY = Pattern.compile("(^|&)key=[^&]+");
    private static final Pattern CELL = Pattern.compile("([A-Za-z]*)([0-9]*)");
    private static final int END = Integer.MAX_VALUE;

    private final HttpServer server;
    private final File dataDir;

    private SheetServer(HttpServer server, File dataDir) {
        this.server = server;
        this.dataDir = dataDir;
    }

    /** Listens on this machine's loopback address; the data files are read on every request. */
    public static SheetServer start(int port, File dataDir) throws IOException {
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
        String query = exchange.getRequestURI().getRawQuery();
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "METHOD_NOT_ALLOWED", "Only GET is served.");
            } else if (query == null || !KEY.matcher(query).find()) {
                send(exchange, 403, "PERMISSION_DENIED", "The request is missing a valid API key.");
            } else if (file == null || !file.isFile()) {
                send(exchange, 404, "NOT_FOUND", "Requested entity was not found.");
            } else {
                send(exchange, 200, values(file, path.group(2)));
            }
        } catch (IllegalArgumentException e) {
            send(exchange, 400, "INVALID_ARGUMENT", "Unable to parse range: " + path.group(2));
        } catch (JSONException e) {
            send(exchange, 500, "INTERNAL", "Unreadable sheet data: " + e.getMessage());
        }
    }

    private static JSONObject values(File file, String range) throws IOException, JSONException {
        int bang = range.indexOf('!');
        String a1 = range.substring(bang + 1);
        String[] ends = a1.split(":", -1);
        if (ends.length > 2) {
            throw new IllegalArgumentException(range);
        }
        int[] from = cell(ends[0], 0, 1);
        int[] to = cell(ends[ends.length - 1], END, END);
        JSONArray rows = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getJSONArray("values");
        JSONArray picked = new JSONArray();
        int filledRows = 0;
        for (int r = from[1]; r <= Math.min(to[1], rows.length()); r++) {
            JSONArray row = rows.optJSONArray(r - 1);
            JSONArray cells = new JSONArray();
            // trailing empty cells are left out
            int last = row == null ? -1 : Math.min(to[0], row.length() - 1);
            while (last >= from[0] && row.optString(last).isEmpty()) {
                last--;
            }
            for (int c = from[0]; c <= last; c++) {
                cells.put(row.optString(c));
            }
            picked.put(cells);
            if (cells.length() > 0) {
                filledRows = picked.length();
            }
        }
        // trailing empty rows are left out, and "values" too when nothing is left
        JSONObject answer = new JSONObject()
                .put("range", (bang < 0 ? "Sheet1" : range.substring(0, bang)) + "!" + a1)
                .put("majorDimension", "ROWS");
        if (filledRows > 0) {
            while (picked.length() > filledRows) {
                picked.remove(picked.length() - 1);
            }
            answer.put("values", picked);
        }
        return answer;
    }

    /** {column from 0, row from 1} of an A1 cell; a missing part takes the given default. */
    private static int[] cell(String text, int column, int row) {
        Matcher m = CELL.matcher(text);
        if (text.isEmpty() || !m.matches()) {
            throw new IllegalArgumentException(text);
        }
        if (!m.group(1).isEmpty()) {
            column = -1;
            for (char letter : m.group(1).toUpperCase().toCharArray()) {
                column = (column + 1) * 26 + letter - 'A';
            }
        }
        if (!m.group(2).isEmpty()) {
            row = Integer.parseInt(m.group(2));
        }
        if (row < 1) {
            throw new IllegalArgumentException(text);
        }
        return new int[] {column, row};
    }

    private static void send(HttpExchange exchange, int code, String status, String message) throws IOException {
        try {
            send(exchange, code, new JSONObject().put("error",
                    new JSONObject().put("code", code).put("message", message).put("status", status)));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static void send(HttpExchange exchange, int code, JSONObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
