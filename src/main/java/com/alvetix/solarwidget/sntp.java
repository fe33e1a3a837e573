/*
 * Gets network time over SNTP and keeps a corrected clock for the rest of the app. UpdateOffsets
 * sends a 48-byte request by UDP to a public NTP pool on port 123. It then waits either for the
 * reply or for a 5-second timer that injects a Null packet. From the reply's timestamps it stores
 * a clock offset as the pair _ntptime/_ntptimereference. GetNow adds local elapsed time to that
 * pair. Initialize must run before UpdateOffsets, and until one update succeeds GetNow returns the
 * device clock.
 */
package com.alvetix.solarwidget;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.SocketWrapper;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class sntp extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * State 0 builds and sends the request, then waits. State 1 handles the reply, or its absence.
     * State -1 ends the sub.
     */
    public static class ResumableSub_UpdateOffsets extends BA.ResumableSub {

        public ResumableSub_UpdateOffsets(com.alvetix.solarwidget.sntp parent) {
            this.parent = parent;
        }
        com.alvetix.solarwidget.sntp parent;
        /**
         * Locals of the sub live in fields because resume returns at the Wait For and is
         * re-entered later with the same object.
         */
        SocketWrapper.UDPSocket _us = null;
        byte[] _requestdata = null;
        RandomAccessFile _raf = null;
        long _time = 0L;
        long _seconds = 0L;
        long _milliseconds = 0L;
        long _fraction = 0L;
        SocketWrapper.UDPSocket.UDPPacket _packet = null;
        long _responsetime = 0L;
        long _originatetime = 0L;
        long _receivetime = 0L;
        long _transmittime = 0L;
        long _clockoffset = 0L;
        @Override
        public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
                switch (state) {
                    case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
// The sub ends unless a later step sets another state.
this.state = -1;
// local port 0 lets the system pick a free port
_us = new SocketWrapper.UDPSocket();
// The third argument is the receive buffer size, 8192 bytes.
_us.Initialize(ba,"us",(int) (0),(int) (0x2000));
// Zero-filled, so every header field except the first byte and the transmit timestamp stays zero.
_requestdata = new byte[(int) (48)];
_raf = new RandomAccessFile();
// False selects big-endian order, the byte order NTP uses on the wire.
_raf.Initialize3(_requestdata,Common.False);
_time = DateTime.getNow();
// Splits local ms into whole seconds and a remainder, e.g. 5123 gives 5 s and 123 ms.
_seconds = (long) (_time/(double)1000);
_milliseconds = (long) (_time-1000*_seconds);
_seconds = (long) (_seconds+parent._offset_1900_to_1970);
// first byte: leap indicator 0, version 3, client mode
_raf.WriteByte((byte) (27),(long) (0));
// transmit timestamp (seconds, then fraction)
_raf.WriteInt((int) (_seconds),(long) (40));
// 4294967 is about 2^32/1000, so ms become a 32-bit fraction: 500 ms gives 2147483500, about half
// of 2^32.
_fraction = (long) (_milliseconds*4294967L);
// The int cast keeps the low 32 bits, so fractions above 2^31 are written with the right bytes.
// The preceding WriteInt advanced CurrentPosition to 44.
_raf.WriteInt((int) (_fraction),_raf.CurrentPosition);
// randomize the last byte of the transmit timestamp
_raf.WriteByte((byte) (Common.Rnd((int) (0),(int) (256))),(long) (47));
_packet = new SocketWrapper.UDPSocket.UDPPacket();
_packet.Initialize(_requestdata,"0.pool.ntp.org",(int) (123));
_us.Send(_packet);
// Execution resumes in state 1 when a packet arrives on this socket, or with Null from
// tmrTimeout_Tick when none came within 5 seconds.
parent._tmrtimeout.Initialize(ba,"tmrTimeout",(long) (5000));
parent._tmrtimeout.setEnabled(Common.True);
Common.WaitFor("us_packetarrived", ba, this, null);
// Control goes back to _updateoffsets here; the next resume starts in state 1.
this.state = 1;
return;
case 1:
this.state = -1;
// Holds either the server's packet or the Null sent by tmrTimeout_Tick.
_packet = (SocketWrapper.UDPSocket.UDPPacket) result[0];
parent._tmrtimeout.setEnabled(Common.False);
// Null means a timeout: the sub returns False and leaves _ntptime as it was, so GetNow keeps its
// previous basis.
if (_packet== null) { 
_us.Close();
Common.ReturnFromResumableSub(this,Common.False);
return;
 };
_raf.Initialize3(_packet.getData(),Common.False);
_responsetime = DateTime.getNow();
// Offsets 24, 32 and 40 hold the originate (our echoed transmit time), receive and transmit
// timestamps, converted to Unix ms.
_originatetime = parent._readtimestamp(_raf,(int) (24));
_receivetime = parent._readtimestamp(_raf,(int) (32));
_transmittime = parent._readtimestamp(_raf,(int) (40));
parent._roundtriptime = (long) (_responsetime-_time);
// ((T2-T1)+(T3-T4))/2, e.g. originate 1000, receive 1600, transmit 1610, response 1020 gives
// (600+590)/2 = 595 ms.
_clockoffset = (long) (((_receivetime-_originatetime)+_transmittime-_responsetime)/(double)2);
// Continuing the example, 1020+595 = 1615 is stored against local reference 1020.
parent._ntptime = (long) (_responsetime+_clockoffset);
parent._ntptimereference = _responsetime;
_us.Close();
Common.ReturnFromResumableSub(this,Common.True);
return;

            }
        }
        }
    }
    public anywheresoftware.b4a.keywords.Common __c = null;
    /**
     * Shared by all instances and filled only by the first innerInitialize.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Seconds between the start of the NTP era and the Unix epoch.
     */
    public long _offset_1900_to_1970 = 0L;
    /**
     * Zero means no reply has been handled yet; GetNow checks this.
     */
    public long _ntptime = 0L;
    public long _roundtriptime = 0L;
    /**
     * Local DateTime.Now at the moment _ntptime was computed.
     */
    public long _ntptimereference = 0L;
    public anywheresoftware.b4a.objects.Timer _tmrtimeout = null;
    public dateutils _dateutils = null;
    public com.alvetix.solarwidget.main _main = null;
    public com.alvetix.solarwidget.starter _starter = null;
    public com.alvetix.solarwidget.solarw4x2 _solarw4x2 = null;
    public com.alvetix.solarwidget.solarw _solarw = null;
    public com.alvetix.solarwidget.act_inicial2 _act_inicial2 = null;
    public com.alvetix.solarwidget.calc_efemluna _calc_efemluna = null;
    public com.alvetix.solarwidget.act_efemerides _act_efemerides = null;
    public com.alvetix.solarwidget.snw _snw = null;
    public com.alvetix.solarwidget.texto_traduccion2 _texto_traduccion2 = null;
    public com.alvetix.solarwidget.sdialw _sdialw = null;
    public com.alvetix.solarwidget.rec_alarmaeventos _rec_alarmaeventos = null;
    public com.alvetix.solarwidget.act_analema_a _act_analema_a = null;
    public com.alvetix.solarwidget.act_coordenadas _act_coordenadas = null;
    public com.alvetix.solarwidget.act_dial _act_dial = null;
    public com.alvetix.solarwidget.act_eqt _act_eqt = null;
    public com.alvetix.solarwidget.act_event2 _act_event2 = null;
    public com.alvetix.solarwidget.act_info2 _act_info2 = null;
    public com.alvetix.solarwidget.act_listaefem _act_listaefem = null;
    public com.alvetix.solarwidget.act_mascara _act_mascara = null;
    public com.alvetix.solarwidget.act_tabla _act_tabla = null;
    public com.alvetix.solarwidget.act_trayect _act_trayect = null;
    public com.alvetix.solarwidget.calc_astro_m _calc_astro_m = null;
    public com.alvetix.solarwidget.configuracion _configuracion = null;
    public com.alvetix.solarwidget.dbutils _dbutils = null;
    public com.alvetix.solarwidget.gnomtools _gnomtools = null;
    public com.alvetix.solarwidget.httputils2service _httputils2service = null;
    public com.alvetix.solarwidget.xuiviewsutils _xuiviewsutils = null;
    public com.alvetix.solarwidget.b4xcollections _b4xcollections = null;

/**
 * Creates the BA only once per instance and loads the sub table once per process. It then runs
 * class_globals directly in shell mode, or as an event otherwise.
 */
private void innerInitialize(BA _ba) throws Exception {
    if (ba == null) {
        ba = new BA(_ba, this, htSubs, "com.alvetix.solarwidget.sntp");
        if (htSubs == null) {
            ba.loadHtSubs(this.getClass());
            htSubs = ba.htSubs;
        }
    }
    if (BA.isShellModeRuntimeCheck(ba)) {
        this.getClass().getMethod("_class_globals", com.alvetix.solarwidget.sntp.class).invoke(this, new Object[] {null});
    } else {
        ba.raiseEvent2(null, true, "class_globals", false);
    }
}
/**
 * Resolves no sub by name; it only records the sender.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
 
       BA.senderHolder.set(sender);
       return BA.SubDelegator.SubNotFound;
}

public String  _class_globals() throws Exception{
_offset_1900_to_1970 = (long) (2208988800L);
_ntptime = 0L;
_roundtriptime = 0L;
_ntptimereference = 0L;
// Only created here; UpdateOffsets initializes it with its event name and interval.
_tmrtimeout = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Example: _ntptime 1615, reference 1020, local now 3020 gives 1615+2000 = 3615.
 */
public long  _getnow() throws Exception{
if (_ntptime==0) { 
Common.LogImpl("251183618","Time not available.",0);
return DateTime.getNow();
 };
return (long) (_ntptime+(DateTime.getNow()-_ntptimereference));
}
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
return "";
}
/**
 * Reads four bytes at _position into the low half of an 8-byte buffer. Bytes 80 00 00 01 give
 * 2147483649 instead of a negative int.
 */
public long  _read32(RandomAccessFile _raf,int _position) throws Exception{
byte[] _b = null;
RandomAccessFile _raf2 = null;
// 8-byte buffer so the unsigned 32-bit value is read as a Long
_b = new byte[(int) (8)];
_raf.ReadBytes(_b,(int) (4),(int) (4),(long) (_position));
_raf2 = new RandomAccessFile();
_raf2.Initialize3(_b,Common.False);
return _raf2.ReadLong((long) (0));
}
/**
 * Example: seconds = offset+5 and fraction = 2^31 give 5*1000 + 500 = 5500 ms since the Unix
 * epoch.
 */
public long  _readtimestamp(RandomAccessFile _raf,int _position) throws Exception{
long _seconds = 0L;
long _fraction = 0L;
_seconds = _read32(_raf,_position);
_fraction = _read32(_raf,(int) (_position+4));
_seconds = (long) (_seconds-_offset_1900_to_1970);
return (long) (_seconds*1000+_fraction*1000/(double)0x100000000L);
}

/**
 * Empty; the packet reaches the waiting UpdateOffsets through its Wait For on this event name.
 */
public void  _us_packetarrived(SocketWrapper.UDPSocket.UDPPacket _packet) throws Exception{
}
/**
 * Raises the same event with Null, so the waiting sub resumes in state 1 and returns False.
 */
public String  _tmrtimeout_tick() throws Exception{
_tmrtimeout.setEnabled(Common.False);
Common.CallSubDelayed2(ba,this,"us_PacketArrived",Common.Null);
return "";
}
/**
 * Runs the state machine up to the Wait For. The returned wrapper completes with True once the
 * reply has been handled, or with False when no reply came.
 */
public Common.ResumableSubWrapper  _updateoffsets() throws Exception{
ResumableSub_UpdateOffsets rsub = new ResumableSub_UpdateOffsets(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
}
