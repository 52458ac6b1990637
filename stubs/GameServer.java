// Stand-in for the game's server, which is not part of this project: a plain local replacement so
// that the MIDlet can be run and tried here. It is no game server.
// Run: java stubs/GameServer.java SOCKET_PORT HTTP_PORT NEWEST_VERSION NOTICE_TEXT [LINE...]
// Socket: frames of byte type, short payload length, payload; it prints every frame and answers
// HELLO (-27) and POLL (1) with a NOTICE (3) of the text and lines given. HTTP: /update answers the
// newest version given and prints the key it was asked with.
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class GameServer {
    static final byte HELLO = -27, POLL = 1, NOTICE = 3;

    public static void main(String[] args) throws IOException {
        if (args.length < 4) {
            System.err.println("usage: java stubs/GameServer.java SOCKET_PORT HTTP_PORT NEWEST_VERSION NOTICE_TEXT [LINE...]");
            System.exit(2);
        }
        String newest = args[2];
        byte[] notice = notice(args[3], Arrays.copyOfRange(args, 4, args.length));

        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[1])), 0);
        http.createContext("/update", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            System.out.println("update check, " + (query == null ? "no key" : query));
            byte[] body = (newest + "\n").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        http.start();

        ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 50, java.net.InetAddress.getLoopbackAddress());
        System.out.println("listening: socket " + args[0] + ", http " + args[1]);
        while (true) {
            Socket socket = server.accept();
            new Thread(() -> serve(socket, notice)).start();
        }
    }

    static byte[] notice(String text, String[] lines) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeUTF(text);
        out.writeShort(lines.length);
        for (String line : lines) {
            out.writeUTF(line);
        }
        return bytes.toByteArray();
    }

    static void serve(Socket socket, byte[] notice) {
        System.out.println("connected: " + socket.getRemoteSocketAddress());
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            while (true) {
                byte type = in.readByte();
                byte[] payload = new byte[in.readUnsignedShort()];
                in.readFully(payload);
                System.out.println("frame: type " + type + ", " + payload.length + " bytes");
                if (type == HELLO || type == POLL) {
                    out.writeByte(NOTICE);
                    out.writeShort(notice.length);
                    out.write(notice);
                    out.flush();
                }
            }
        } catch (IOException e) {
            System.out.println("closed: " + socket.getRemoteSocketAddress());
        }
    }
}
