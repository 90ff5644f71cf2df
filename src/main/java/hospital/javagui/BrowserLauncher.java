package hospital.javagui;

import java.io.IOException;

/**
 * Hands a web address, mailto: address or file to the system's opener, which picks the program.
 */
public class BrowserLauncher {
    private BrowserLauncher() {
    }

    public static void openURL(String url) throws IOException {
        String os = System.getProperty("os.name");
        if (os.startsWith("Windows")) {
            new ProcessBuilder("rundll32", "url.dll,FileProtocolHandler", url).start();
        } else if (os.startsWith("Mac")) {
            new ProcessBuilder("open", url).start();
        } else {
            new ProcessBuilder("xdg-open", url).start();
        }
    }
}
