// Stand-in for the ad-configuration host ads-config.example, which can't be had here. Installed for
// https with -Djava.protocol.handler.pkgs=adsconfig, it answers addresses on that host with the
// files of the folder that -Dadsconfig.root names (stubs/adsconfig/files); a missing file fails as
// an unreachable host does. Other hosts are not reached from here.
package adsconfig.https;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.UnknownHostException;

public class Handler extends URLStreamHandler {
    @Override
    protected URLConnection openConnection(final URL url) throws IOException {
        if (!"ads-config.example".equals(url.getHost())) {
            throw new UnknownHostException(url.getHost());
        }
        final File file = new File(System.getProperty("adsconfig.root"), url.getPath());
        return new HttpURLConnection(url) {
            @Override
            public void connect() throws IOException {
                if (!file.isFile()) {
                    throw new FileNotFoundException(url.toString());
                }
                connected = true;
            }

            @Override
            public InputStream getInputStream() throws IOException {
                connect();
                return new FileInputStream(file);
            }

            @Override
            public void disconnect() {
            }

            @Override
            public boolean usingProxy() {
                return false;
            }
        };
    }
}
