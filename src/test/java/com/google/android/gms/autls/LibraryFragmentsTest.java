/*
 * Unit tests for small library classes: byte buffers, parcel and proto decoding, a binder stub,
 * AES-GCM decryption, PCM audio conversion, providers and listeners. Each object is built directly
 * and checked on its own under Robolectric, and no state is shared between tests. Private helpers
 * build the inputs: field writes length-headed parcel fields, seal produces IV-prefixed AES-GCM
 * output, and convert pushes one buffer through a fresh PCM converter.
 */
package com.google.android.gms.autls;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import wordpics.breakgames.com.R;

@RunWith(RobolectricTestRunner.class)
public class LibraryFragmentsTest {

    @Test
    public void chunkedByteOutputGivesBackEverythingWritten() {
        // One single-byte write followed by a 299-byte bulk write must read back as one run of 300
        // bytes, in order.
        ChunkedByteOutput out = new ChunkedByteOutput(0);
        byte[] data = new byte[300];
        for (int i = 0; i < data.length; i++) {
            // The (byte) cast wraps, so for example index 200 becomes -56 and every byte value
            // appears in the data.
            data[i] = (byte) i;
        }
        out.write(data[0]);
        out.write(data, 1, 299);
        assertEquals(300, out.size());
        assertArrayEquals(data, out.toByteString().toByteArray());
    }

    private interface FieldWriter {
        void write(Parcel parcel);
    }

    /**
     * Writes one parcel field as a four-byte header followed by its payload. A placeholder int
     * reserves the header and the payload is written next. The header is then patched with the id
     * in the low 16 bits and the payload length in the high 16 bits, and the position returns to
     * the end. For writeInt(7) with id 1, the header becomes 1 | 4 << 16 = 0x40001.
     */
    private static void field(Parcel parcel, int id, FieldWriter writer) {
        int start = parcel.dataPosition();
        parcel.writeInt(0);
        writer.write(parcel);
        int end = parcel.dataPosition();
        parcel.setDataPosition(start);
        parcel.writeInt(id | (end - start - 4) << 16);
        parcel.setDataPosition(end);
    }

    @Test
    public void clientInfoCreatorReadsFieldsAndSkipsAnUnknownOne() {
        Parcel parcel = Parcel.obtain();
        // The outer ParcelReader.OBJECT_ID field wraps all the others. Id 99 is unknown to the
        // creator, which must skip it by its length. Fields left out of the parcel keep their
        // defaults, checked below as -1 and null.
        field(parcel, ParcelReader.OBJECT_ID, p -> {
            field(p, 1, q -> q.writeInt(7));
            field(p, 99, q -> q.writeLong(1234L));
            field(p, 5, q -> q.writeLong(42L));
            field(p, 6, q -> q.writeString("wordpics.breakgames.com"));
            field(p, 8, q -> q.writeInt(80));
        });
        // Rewinds so the creator starts reading at the outer header.
        parcel.setDataPosition(0);

        ClientInfo info = (ClientInfo) new ClientInfoCreator().createFromParcel(parcel);

        assertEquals(7, info.eventCode);
        assertEquals(42L, info.timeMillis);
        assertEquals("wordpics.breakgames.com", info.packageName);
        assertEquals(80, info.batteryLevel);
        assertEquals(-1, info.batteryStatus);
        assertNull(info.moduleId);
        parcel.recycle();
    }

    @Test
    public void clientInfoProtoKeepsItsFieldsAndParsesItsBytes() {
        ClientInfoProto proto = ClientInfoProto.newBuilder()
                .setName("client")
                .setStatus(StatusCode.FAILED)
                .setPayload(new ByteBlob(new byte[] {1, 2, 3}))
                .build();
        assertEquals("client", proto.getName());
        assertEquals(StatusCode.FAILED, proto.getStatus());

        // Round trip through the serialized bytes, with null passed as the second argument; a
        // default instance has an empty name.
        ClientInfoProto parsed = ClientInfoProto.parseFrom(proto.toByteArray(), null);

        assertEquals("client", parsed.getName());
        assertEquals(StatusCode.FAILED, parsed.getStatus());
        assertArrayEquals(new byte[] {1, 2, 3}, parsed.getPayload().toByteArray());
        assertEquals("", ClientInfoProto.getDefaultInstance().getName());
    }

    @Test
    public void gassClearcutStubAnswersItsCodesAndLeavesOthersToItsBase() throws Exception {
        // An empty anonymous subclass, so only the stub's own transaction handling runs.
        GassClearcutStub stub = new GassClearcutStub() {};
        IBinder caller = new android.os.Binder();
        // Indexed by transaction code. Entries 0 and 1 are null because the loop starts at 2. Each
        // entry writes the arguments that code reads; for example, code 8 reads a binder and two
        // strings.
        FieldWriter[] calls = {
            null, null,
            p -> { p.writeStrongBinder(caller); p.writeString("a"); },
            p -> { },
            p -> p.writeIntArray(new int[] {1, 2}),
            p -> p.writeByteArray(new byte[] {3}),
            p -> p.writeInt(6),
            p -> p.writeInt(7),
            p -> { p.writeStrongBinder(caller); p.writeString("a"); p.writeString("b"); },
        };
        for (int code = 2; code <= 8; code++) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            calls[code].write(data);
            data.setDataPosition(0);
            assertTrue("code " + code, stub.transact(code, data, reply, 0));
            reply.setDataPosition(0);
            // readException throws if the stub wrote an exception into the reply, so reaching the
            // next line means the call succeeded.
            reply.readException();
            data.recycle();
            reply.recycle();
        }
        Parcel data = Parcel.obtain();
        // An unknown code is not handled and returns false. The interface query replies with the
        // stub's descriptor string.
        assertFalse(stub.transact(99, data, Parcel.obtain(), 0));
        Parcel reply = Parcel.obtain();
        assertTrue(stub.transact(IBinder.INTERFACE_TRANSACTION, data, reply, 0));
        reply.setDataPosition(0);
        assertEquals("com.google.android.gms.gass.internal.clearcut.IGassClearcut", reply.readString());
    }

    /**
     * Returns the IV followed by the ciphertext and its 128-bit (16-byte) tag. The aad is bound
     * into the tag but not stored. The decryptors below are expected to read this layout after
     * their prefix.
     */
    private static byte[] seal(byte[] key, byte[] iv, byte[] plain, byte[] aad) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        cipher.updateAAD(aad);
        byte[] sealed = cipher.doFinal(plain);
        byte[] out = Arrays.copyOf(iv, iv.length + sealed.length);
        System.arraycopy(sealed, 0, out, iv.length, sealed.length);
        return out;
    }

    @Test
    public void prefixedDecryptorOpensAesGcmAndRefusesBadInput() throws Exception {
        byte[] key = new byte[16];
        byte[] iv = new byte[12];
        Arrays.fill(key, (byte) 5);
        Arrays.fill(iv, (byte) 9);
        byte[] plain = "secret".getBytes();
        byte[] aad = {1};
        byte[] sealed = seal(key, iv, plain, aad);

        // The first decryptor has an empty prefix and takes the sealed bytes as they are; the
        // second expects its three prefix bytes first.
        ByteDecryptor plainDecryptor = PrefixedDecryptor.create(new AesGcmKeyMaterial(key, new byte[0]));
        assertArrayEquals(plain, plainDecryptor.decrypt(sealed, aad));

        byte[] prefix = {0x01, 0x22, 0x33};
        byte[] prefixed = new byte[prefix.length + sealed.length];
        System.arraycopy(prefix, 0, prefixed, 0, prefix.length);
        System.arraycopy(sealed, 0, prefixed, prefix.length, sealed.length);
        ByteDecryptor prefixedDecryptor = PrefixedDecryptor.create(new AesGcmKeyMaterial(key, prefix));
        assertArrayEquals(plain, prefixedDecryptor.decrypt(prefixed, aad));

        // Both are refused: sealed bytes missing the expected prefix, and 27 bytes, one short of a
        // 12-byte IV plus a 16-byte tag.
        assertThrows(GeneralSecurityException.class, () -> prefixedDecryptor.decrypt(sealed, aad));
        assertThrows(GeneralSecurityException.class, () -> plainDecryptor.decrypt(new byte[27], aad));
    }

    /**
     * Runs one mono 44100 Hz buffer in the given encoding through a fresh converter, checks that
     * configure reports output encoding 2, and returns the converted bytes. The input buffer is
     * set to little-endian because ByteBuffer.wrap defaults to big-endian.
     */
    private static byte[] convert(int encoding, byte[] input) throws Exception {
        PcmEncodingConverter converter = new PcmEncodingConverter();
        assertEquals(2, converter.configure(new AudioFormat(44100, 1, encoding)).encoding);
        converter.queueInput(ByteBuffer.wrap(input).order(ByteOrder.LITTLE_ENDIAN));
        ByteBuffer output = converter.getOutput();
        byte[] bytes = new byte[output.remaining()];
        output.get(bytes);
        return bytes;
    }

    @Test
    public void pcmEncodingConverterTurnsEachEncodingInto16Bit() throws Exception {
        // Expected outputs are little-endian 16-bit. The byte 200, read unsigned, minus 128 gives
        // 72 in the high byte, and float 1.0 scales to 0x7FFF. Three- and four-byte little-endian
        // samples keep their top two bytes. The last three encodings read big-endian samples, so
        // {1,2}, and the leading two bytes of longer samples, come out swapped as {2,1}.
        assertArrayEquals(new byte[] {0, 72}, convert(3, new byte[] {(byte) 200}));
        byte[] one = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(1.0f).array();
        assertArrayEquals(new byte[] {(byte) 0xFF, 0x7F}, convert(4, one));
        assertArrayEquals(new byte[] {2, 3}, convert(21, new byte[] {1, 2, 3}));
        assertArrayEquals(new byte[] {3, 4}, convert(22, new byte[] {1, 2, 3, 4}));
        assertArrayEquals(new byte[] {2, 1}, convert(268435456, new byte[] {1, 2}));
        assertArrayEquals(new byte[] {2, 1}, convert(1342177280, new byte[] {1, 2, 3}));
        assertArrayEquals(new byte[] {2, 1}, convert(1610612736, new byte[] {1, 2, 3, 4}));

        PcmEncodingConverter converter = new PcmEncodingConverter();
        // Input already in encoding 2 needs no conversion, so configure returns NOT_SET; encoding
        // 5 is refused with an exception.
        assertSame(AudioFormat.NOT_SET, converter.configure(new AudioFormat(44100, 1, 2)));
        assertThrows(UnhandledFormatException.class, () -> converter.configure(new AudioFormat(44100, 1, 5)));
    }

    @Test
    public void providersGiveTheirObjects() {
        ComponentFactory factory = new ComponentFactory() {};
        // With null as the second argument, the component gets BackgroundExecutors.DEFAULT as its
        // executor.
        BoundComponent bound = (BoundComponent) new CompositeProvider(() -> factory, null).get();
        assertSame(factory, bound.factory);
        assertSame(BackgroundExecutors.DEFAULT, bound.executor);

        ComponentSource source = new ComponentSource() {};
        assertSame(source, ((ComponentWrapper) new ProviderWrapper(() -> source).get()).source);

        // getInstance returns one shared object each time.
        assertSame(BannerTypeProvider.getInstance(), BannerTypeProvider.getInstance());
        assertEquals("banner", BannerTypeProvider.getInstance().get());
    }

    /**
     * Sets the builder's public fields directly before building.
     */
    private static ConfigFlags flags(boolean cache, boolean retry, boolean offline) {
        ConfigFlagsBuilder builder = new ConfigFlagsBuilder();
        builder.allowCache = cache;
        builder.allowRetry = retry;
        builder.allowOffline = offline;
        return builder.build();
    }

    @Test
    public void configFlagsCompareByAllThreeFlags() {
        assertEquals(flags(true, false, true), flags(true, false, true));
        assertNotEquals(flags(true, false, true), flags(true, true, true));
        assertEquals(ConfigFlags.DEFAULT, flags(false, false, false));
        Set<Integer> hashes = new HashSet<>();
        // The bits of i pick the three flags: 4 for cache, 2 for retry, 1 for offline, so i = 5
        // gives true, false, true. All eight combinations are hashed and must give eight distinct
        // values.
        for (int i = 0; i < 8; i++) {
            hashes.add(flags((i & 4) != 0, (i & 2) != 0, (i & 1) != 0).hashCode());
        }
        assertEquals(8, hashes.size());
    }

    @Test
    public void proxyListDelegatesSizeAndRemove() {
        List<Object> backing = new ArrayList<>(Arrays.asList("a", "b", "c"));
        // Only computeSize, removeAt and get are supplied. size and remove must route to them, and
        // the list equality below reads elements through get.
        ProxyList list = new ProxyList() {
            @Override public int computeSize() { return backing.size(); }
            @Override public Object removeAt(int index) { return backing.remove(index); }
            @Override public Object get(int index) { return backing.get(index); }
        };
        assertEquals(3, list.size());
        assertEquals("b", list.remove(1));
        assertEquals(Arrays.asList("a", "c"), list);
    }

    @Test
    public void testModeListenerSetsModeAndIgnoresAnEmptyValue() {
        TestModeSettings settings = new TestModeSettings();
        TestModeConfigListener listener = new TestModeConfigListener(settings);
        Map<String, String> config = new HashMap<>();
        config.put("test_mode_enabled", "true");
        listener.onConfigChanged(config);
        assertTrue(settings.isTestModeEnabled());

        // An empty value is ignored and test mode stays on; only the value false turns it off.
        config.put("test_mode_enabled", "");
        listener.onConfigChanged(config);
        assertTrue(settings.isTestModeEnabled());

        config.put("test_mode_enabled", "false");
        listener.onConfigChanged(config);
        assertFalse(settings.isTestModeEnabled());
    }

    @Test
    public void touchBlockingLayoutRecordsTouchesUnlessDisabled() {
        Context context = RuntimeEnvironment.getApplication();
        TouchBlockingLayout layout = new TouchBlockingLayout(context, "token", "banner", "p");
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 2f, 0);

        // Returning false lets the touch carry on to child views, while the event is recorded on
        // adView. With interceptDisabled set, the same event is no longer recorded.
        assertFalse(layout.onInterceptTouchEvent(down));
        assertEquals(1, layout.adView.touches.size());
        layout.interceptDisabled = true;
        layout.onInterceptTouchEvent(down);
        assertEquals(1, layout.adView.touches.size());
    }

    @Test
    public void activityTrackerActivatesAndTracksAResumedActivity() throws Exception {
        com.facebook.FacebookSdk.initialize(RuntimeEnvironment.getApplication(), "app-id");
        com.facebook.internal.FetchedAppSettingsManager.store("app-id", new com.facebook.internal.FetchedAppSettings("[\"button\"]"));
        ActivityTracker.activateAppAsync();
        // Activation runs on the SDK executor. A countdown submitted to that executor, awaited for
        // up to five seconds, gives that work its turn before tracking is checked.
        CountDownLatch done = new CountDownLatch(1);
        com.facebook.FacebookSdk.getExecutor().execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A resumed activity is added to the observer's tracked set.
        ActivityTracker.trackActivityResume(activity);
        assertTrue(ActivityViewObserver.INSTANCE.tracked.contains(activity));
    }

    @Test
    public void densityValueReaderFillsTypedValueAndListenerRecordStampsItsCreation() {
        Context context = RuntimeEnvironment.getApplication();
        TypedValue value = new TypedValue();
        // Fills value.string with the text of the app_name string resource.
        DensityValueReader.getValueForDensity(context.getResources(), R.string.app_name, 0, value, true);
        assertEquals(context.getString(R.string.app_name), value.string.toString());

        // createdAt must fall between two wall-clock readings taken around construction.
        long before = System.currentTimeMillis();
        RecordListener listener = new RecordListener() {};
        ListenerRecord record = new ListenerRecord(null, listener);
        assertTrue(record.createdAt >= before && record.createdAt <= System.currentTimeMillis());
        assertSame(listener, record.listener);
    }

    @Test
    public void lineMatcherIgnoresCaseAndATrailingCarriageReturn() {
        // Matching drops a trailing carriage return from the stored line and ignores case; a
        // different word does not match.
        assertTrue(new LineMatcher("Hello\r", 1f, 1f).matches("hELLO"));
        assertTrue(new LineMatcher("Hello", 1f, 1f).matches("HELLO"));
        assertFalse(new LineMatcher("Hello", 1f, 1f).matches("Help"));
    }
}
