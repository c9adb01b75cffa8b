/*
 * Starts the login site from stubs/LoginSite.java as a separate java process, captures standard
 * output, runs LoginVerify.main, and checks that the output reports a failed login and then a
 * successful one.
 */
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class LoginVerifyTest {
    @Test
    public void reportsFailedThenSuccessfulLogin() throws Exception {
        Process site = new ProcessBuilder("java", "stubs/LoginSite.java").start();
        // Blocks until the child process writes its first byte, which it prints only after
        // server.start, so the site is listening before LoginVerify runs.
        site.getInputStream().read();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        try {
            LoginVerify.main(null);
        } finally {
            // Runs in finally so the child process is stopped even when LoginVerify throws.
            site.destroy();
        }
        assertTrue(out.toString().contains("Login Faied using username: devops ad password: daf"));
        assertTrue(out.toString().contains("Login Success using username: devops ad password: test"));
    }
}
