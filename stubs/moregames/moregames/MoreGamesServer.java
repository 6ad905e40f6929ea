// Stand-in for the more-games server that com.IA.MotorGP.IAHttp fetches its game list from.
// It answers IAHttp's request (POST of two ints: request type 9, game id 7) at /GameData with
// the games in stubs/moregames/games.tsv and their pictures, read relative to the working
// directory (the project's root).
// Start: java stubs/moregames/moregames/MoreGamesServer.java [port]   (default port 18002)
package moregames;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.List;

public class MoreGamesServer {

	public static final int DEFAULT_PORT = 18002;
	public static final String PATH = "/GameData";
	static final Path DIR = Paths.get("stubs", "moregames");

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
		start(port);
		System.out.println("more-games stand-in on http://127.0.0.1:" + port + PATH);
	}

	/** Starts the server on 127.0.0.1:port; stop it with stop(0). */
	public static HttpServer start(int port) throws IOException {
		final byte[] answer = buildAnswer();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext(PATH, ex -> {
			try {
				if (isGameListRequest(ex)) {
					ex.sendResponseHeaders(200, answer.length);
					try (OutputStream os = ex.getResponseBody()) {
						os.write(answer);
					}
				} else {
					ex.sendResponseHeaders(400, -1);
				}
			} finally {
				ex.close();
			}
		});
		server.start();
		return server;
	}

	// A POST whose body is request type 9 and game id 7.
	private static boolean isGameListRequest(HttpExchange ex) {
		if (!"POST".equals(ex.getRequestMethod())) {
			return false;
		}
		try {
			DataInputStream in = new DataInputStream(ex.getRequestBody());
			return in.readInt() == 9 && in.readInt() == 7;
		} catch (IOException e) {
			return false;
		}
	}

	// The answer in IAHttp.run's order: short count, then per game its fields.
	static byte[] buildAnswer() throws IOException {
		List<String> lines = Files.readAllLines(DIR.resolve("games.tsv"), StandardCharsets.UTF_8);
		lines.removeIf(l -> l.isBlank() || l.startsWith("#"));
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeShort(lines.size());
		for (String line : lines) {
			String[] f = line.split("\t", -1);
			out.writeShort(Integer.parseInt(f[0]));
			for (int i = 1; i <= 4; i++) {
				writeText(out, f[i]);
			}
			for (int i = 5; i <= 7; i++) {
				out.writeBoolean(Boolean.parseBoolean(f[i]));
			}
			for (int i = 8; i <= 10; i++) {
				writeText(out, f[i]);
			}
			byte[] pic = Base64.getEncoder().encode(Files.readAllBytes(DIR.resolve(f[11])));
			out.writeInt(pic.length);
			out.write(pic);
		}
		out.flush();
		return bytes.toByteArray();
	}

	private static void writeText(DataOutputStream out, String s) throws IOException {
		byte[] b = s.getBytes(StandardCharsets.UTF_8);
		out.writeShort(b.length);
		out.write(b);
	}
}
