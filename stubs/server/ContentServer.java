// Replacement of the content servers (content.example, notices.example): serves a folder's files over HTTPS on 127.0.0.1:443.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * GET /a/b answers the file root/a/b (404 when absent). The key store is the JKS file named by
 * the system property "content.keystore", password "changeit"; the hosts file points both
 * content hosts here.
 */
public class ContentServer {
    private final HttpsServer server;
    private final ExecutorService executor;

    private ContentServer(HttpsServer server, ExecutorService executor) {
        this.server = server;
        this.executor = executor;
    }

    public static ContentServer start(File root) throws IOException, GeneralSecurityException {
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(System.getProperty("content.keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        final File base = root.getCanonicalFile();
        server.createContext("/", exchange -> serve(base, exchange));
        ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "content-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.start();
        return new ContentServer(server, executor);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private static void serve(File root, HttpExchange exchange) throws IOException {
        try {
            File file = new File(root, exchange.getRequestURI().getPath()).getCanonicalFile();
            if (!"GET".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            if (!file.isFile() || !file.toPath().startsWith(root.toPath())) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            String name = file.getName();
            String type = name.endsWith(".json") ? "application/json"
                    : name.endsWith(".pdf") ? "application/pdf"
                    : name.endsWith(".png") ? "image/png" : "application/octet-stream";
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, file.length());
            try (OutputStream out = exchange.getResponseBody()) {
                Files.copy(file.toPath(), out);
            }
        } finally {
            exchange.close();
        }
    }
}
