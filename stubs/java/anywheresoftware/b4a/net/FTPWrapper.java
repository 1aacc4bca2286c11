// Stand-in for the B4A Net library's FTP object, on Apache commons-net's FTPClient. The upload runs on
// its own thread and raises <event>_uploadcompleted(serverPath, success) on the main thread.
// Written from the app's calls; the app never calls Initialize, which gives UploadFile its server.
package anywheresoftware.b4a.net;

import anywheresoftware.b4a.BA;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;

import java.io.FileInputStream;
import java.io.InputStream;

public class FTPWrapper {
    private String eventName;
    private String host;
    private int port;
    private String user;
    private String password;
    private volatile boolean passiveMode;

    public void Initialize(BA ba, String eventName, String host, int port, String user, String password) {
        this.eventName = eventName.toLowerCase(BA.cul);
        this.host = host;
        this.port = port;
        this.user = user;
        this.password = password;
    }

    public void setPassiveMode(boolean passive) {
        passiveMode = passive;
    }

    /** Sends dir/fileName to serverPath; ascii chooses ASCII over binary transfer. */
    public void UploadFile(final BA ba, final String dir, final String fileName, final boolean ascii, final String serverPath) {
        if (host == null) {
            throw new IllegalStateException("FTP object is not initialized.");
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                // Each upload opens, logs in on and closes its own connection here, unlike B4A's
                // FTP object, which keeps one connection open across transfers until Close is
                // called.
                FTPClient ftp = new FTPClient();
                try {
                    ftp.connect(host, port);
                    if (ftp.login(user, password)) {
                        if (passiveMode) {
                            ftp.enterLocalPassiveMode();
                        }
                        ftp.setFileType(ascii ? FTP.ASCII_FILE_TYPE : FTP.BINARY_FILE_TYPE);
                        InputStream in = new FileInputStream(new java.io.File(dir, fileName));
                        try {
                            ok = ftp.storeFile(serverPath, in);
                        } finally {
                            in.close();
                        }
                        ftp.logout();
                    }
                } catch (Exception e) {
                    // A failure only turns success to false in this stub; B4A's FTP object also
                    // keeps the exception, which the event sub can read from LastException.
                    ok = false;
                } finally {
                    try {
                        if (ftp.isConnected()) {
                            ftp.disconnect();
                        }
                    } catch (Exception ignored) {
                    }
                }
                final boolean success = ok;
                BA.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ba.raiseEvent(FTPWrapper.this, eventName + "_uploadcompleted", serverPath, success);
                    }
                });
            }
        }).start();
    }
}
