/* Replaces the NTP pool server 0.pool.ntp.org that the app's sntp class asks: an SNTP server (RFC 4330) on
   127.0.0.1:123 answering version 3 and 4 client requests with this machine's clock. The tests' hosts file maps
   0.pool.ntp.org to 127.0.0.1. */
package com.alvetix.solarwidget.servers;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;

public class SntpServer {
    private static final long OFFSET_1900_TO_1970 = 2208988800L;

    /** Starts the server on a daemon thread, once per JVM (each test class loader calls it). */
    public static synchronized void start() throws java.io.IOException {
        if (System.getProperty("sntp.server") != null)
            return;
        DatagramSocket s;
        try {
            s = new DatagramSocket(123, InetAddress.getLoopbackAddress());
        } catch (java.net.BindException e) {
            return; // another run on this machine serves the port, with the same clock
        }
        System.setProperty("sntp.server", "127.0.0.1:123");
        Thread t = new Thread(() -> {
            while (true)
                try {
                    DatagramPacket p = new DatagramPacket(new byte[512], 512);
                    s.receive(p);
                    long received = System.currentTimeMillis();
                    ByteBuffer q = ByteBuffer.wrap(p.getData(), 0, p.getLength());
                    int version = q.get(0) >> 3 & 7;
                    if (p.getLength() < 48 || (q.get(0) & 7) != 3 || version < 3 || version > 4)
                        continue;
                    ByteBuffer r = ByteBuffer.allocate(48);
                    r.put((byte) (version << 3 | 4)).put((byte) 1).put(q.get(2)).put((byte) -20);
                    r.putInt(0).putInt(0).put("LOCL".getBytes());
                    timestamp(r, received); // reference
                    r.putLong(q.getLong(40)); // originate: the client's transmit time
                    timestamp(r, received); // receive
                    timestamp(r, System.currentTimeMillis()); // transmit
                    s.send(new DatagramPacket(r.array(), 48, p.getSocketAddress()));
                } catch (java.io.IOException e) {
                    throw new RuntimeException(e);
                }
        }, "SntpServer");
        t.setDaemon(true);
        t.start();
    }

    private static void timestamp(ByteBuffer b, long ms) {
        b.putInt((int) (ms / 1000 + OFFSET_1900_TO_1970)).putInt((int) ((ms % 1000 << 32) / 1000));
    }
}
