// Stand-in for the game's remote database server (a remote database connector answering at /rdc).
// The real server is not rebuilt: this one listens on a loopback port, keeps each known command's
// rows in memory, answers the affected row count, and answers an error (HTTP 500) for an unknown
// command or a wrong parameter count. Start it with: java -cp target/classes rdcserver.RemoteDatabaseServer PORT
package rdcserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemoteDatabaseServer {
    /** The commands known here, with their parameter counts. */
    private static final Map<String, Integer> COMMANDS = Map.of("AddBankRecordNewv2", 10);
    private final HttpServer server;
    private final Map<String, List<Object[]>> rows = new HashMap<String, List<Object[]>>();

    public RemoteDatabaseServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/rdc", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public synchronized List<Object[]> getRows(String command) {
        return new ArrayList<Object[]>(rows.getOrDefault(command, List.of()));
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] answer;
        int status = 200;
        try (ObjectInputStream in = new ObjectInputStream(exchange.getRequestBody())) {
            String command = in.readUTF();
            Object[] parameters = (Object[]) in.readObject();
            Integer count = COMMANDS.get(command);
            if (count == null)
                throw new IllegalArgumentException("Unknown command: " + command);
            if (count != parameters.length)
                throw new IllegalArgumentException(command + " takes " + count + " parameters, not " + parameters.length);
            synchronized (this) {
                rows.computeIfAbsent(command, k -> new ArrayList<Object[]>()).add(parameters);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(new String[] {"AffectedRows"});
                List<Object[]> result = new ArrayList<Object[]>();
                result.add(new Object[] {1});
                out.writeObject(result);
            }
            answer = bytes.toByteArray();
        } catch (Exception e) {
            status = 500;
            answer = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, answer.length);
        exchange.getResponseBody().write(answer);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        RemoteDatabaseServer server = new RemoteDatabaseServer(Integer.parseInt(args[0]));
        System.out.println("Remote database stand-in listening on 127.0.0.1:" + server.getPort() + "/rdc");
    }
}
