// Stand-in for the web application that LoginVerify checks; start: java stubs/LoginSite.java
import java.net.InetSocketAddress;

import com.sun.net.httpserver.HttpServer;

public class LoginSite {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 3001), 0);
        server.createContext("/", ex -> {
            String page = "<form method=post><input name=login><input name=password><button name=click>Login</button></form>";
            if (ex.getRequestMethod().equals("POST")) {
                String form = "&" + new String(ex.getRequestBody().readAllBytes()) + "&";
                boolean ok = form.contains("&login=devops&") && form.contains("&password=test&");
                page = "<p name=hello>" + (ok ? "&gt; Well done, devops!" : "Login Failed!") + "</p>";
            }
            ex.getResponseHeaders().set("Content-Type", "text/html");
            ex.sendResponseHeaders(200, page.length());
            ex.getResponseBody().write(page.getBytes());
            ex.close();
        });
        server.start();
        System.out.println("Login site listening on http://localhost:3001");
    }
}
