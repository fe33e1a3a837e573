/* Stand-in for the B4A library's SocketWrapper.UDPSocket and UDPPacket: a UDP socket whose arriving packets raise
   <event>_packetarrived(UDPPacket) on the main thread (written for this project from the app's calls). */
package anywheresoftware.b4a.objects;

import android.util.Log;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Locale;

public class SocketWrapper {
    public static class UDPSocket {
        private DatagramSocket socket;

        /** Binds the port (0: any free one) and listens on a thread of its own. */
        public void Initialize(BA ba, String eventName, int port, int receiveBufferSize) throws IOException {
            DatagramSocket s = socket = new DatagramSocket(port);
            String event = eventName.toLowerCase(Locale.ROOT) + "_packetarrived";
            Thread t = new Thread(() -> {
                while (!s.isClosed()) {
                    DatagramPacket p = new DatagramPacket(new byte[receiveBufferSize], receiveBufferSize);
                    try {
                        s.receive(p);
                    } catch (IOException e) {
                        return;
                    }
                    ba.raiseEventFromDifferentThread(this, null, 0, event, false,
                            new Object[]{AbsObjectWrapper.ConvertToWrapper(new UDPPacket(), p)});
                }
            }, "UDPSocket " + eventName);
            t.setDaemon(true);
            t.start();
        }

        /** Sends from another thread: the host name is resolved there (InetAddress, so the JVM's hosts file
            setting applies). */
        public void Send(UDPPacket packet) {
            DatagramSocket s = socket;
            new Thread(() -> {
                try {
                    DatagramPacket p = packet.getObject();
                    p.setAddress(InetAddress.getByName(packet.host));
                    p.setPort(packet.port);
                    s.send(p);
                } catch (IOException e) {
                    Log.w("UDPSocket", "send to " + packet.host + ":" + packet.port + " failed", e);
                }
            }).start();
        }

        public void Close() {
            socket.close();
        }

        public static class UDPPacket extends AbsObjectWrapper<DatagramPacket> {
            String host;
            int port;

            public void Initialize(byte[] data, String host, int port) {
                setObject(new DatagramPacket(data, data.length));
                this.host = host;
                this.port = port;
            }

            /** The bytes the packet carries. */
            public byte[] getData() {
                DatagramPacket p = getObject();
                return Arrays.copyOfRange(p.getData(), p.getOffset(), p.getOffset() + p.getLength());
            }
        }
    }
}
