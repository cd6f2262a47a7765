/*
 * Each instance stores an integer chosen at construction, and every interface method switches on
 * it, so one object serves as an extractor factory, a reflective constructor loader, a transition
 * forwarder, a component creator, a crash-report encoder or a JSON parser. Most of the logic is in
 * parse, which turns one crash-report JSON object into a BuildIdMapping, PayloadFile, rollout
 * assignment, ThreadEntry or BinaryImageEntry. The thread parser creates a kind 8 instance for its
 * frames, and that kind ends in parse's default frame branch. The caller must pass the kind that
 * matches the method it will call.
 */
package app.playback;

import media.FrameProcessorFactory;

import report.BinaryImageEntry;
import report.BuildIdMapping;
import report.CrashReport;
import report.PayloadFile;
import report.RolloutAssignmentBuilder;
import report.RolloutVariantInfo;
import report.ThreadEntry;

import components.BottomSheetLayoutBinding;

import views.ViewUtils;

import android.util.Base64;
import android.util.JsonReader;

import app.callbacks.ToggleCallback;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import containers.ContainerExtractor;

import factories.InstanceFactory;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.List;

import kh.gov.information.app.ui.main.activities.SplashScreenActivity;
import kh.gov.information.app.ui.services.activities.ScanActivity;
import kh.gov.information.app.ui.services.alcoholic.acoholic_ad.activities.AdStep2Activity;
import kh.gov.information.app.ui.services.alcoholic.activities.AlcoholicActivity;
import kh.gov.information.app.ui.services.alcoholic.ad_agency.activities.Step3Activity;

import extractor.Extractor;
import extractor.ExtractorsFactory;

import sender.ReportSender;

import serialization.ReportJsonTransform;

import streams.StreamExtractor;

import supplier.ValueSupplier;

import transition.AnimatedTransition;
import transition.TransitionNotifier;
import transition.TransitionObserver;

import transport.PayloadTransformer;
import transport.ScheduleCallback;

// One shared implementation of several callback interfaces; kind selects the behaviour.
public final class DispatchHandler implements ValueSupplier, ToggleCallback, PayloadTransformer, ExtractorsFactory, TransitionNotifier, InstanceFactory, ScheduleCallback, ActivityResultCallback
{
    /**
     * Every method reads this value, and a value not matched in a method's switch takes that
     * method's default branch, so one kind can mean different things in different methods.
     */
    public final int kind;

    public DispatchHandler(int kind)
    {
        this.kind=kind;
    }


    @Override
    public void onActivityResult(Object o) {
        int current=this.kind;

        ActivityResult result=(ActivityResult) o;
        switch (current)
        {
            case 24:
                int modeDefault = ScanActivity.MODE_DEFAULT;
                return;
            case 26:
                int defaultValue = AdStep2Activity.DEFAULT_VALUE;
                return;
            default:
                int requestCode = Step3Activity.DEFAULT_REQUEST_CODE;
        }
    }

    @Override
    public void onToggled(boolean value) {
        int current=this.kind;
        switch (current)
        {
            case 9:
                int splashValue = SplashScreenActivity.defaultCode;
                break;
            default:
                int alcoholicValue = AlcoholicActivity.DEFAULT_VALUE;
        }
    }

    @Override
    public void onSchedule(Exception exception) {

    }


    /**
     * Looks the decoder classes up by name, so a missing module shows up as ClassNotFoundException
     * at call time. Kind 1 returns the FlacExtractor constructor that takes one int, or null when
     * FlacLibrary.isAvailable() does not report true. Every other kind returns the no-argument
     * MidiExtractor constructor.
     */
    public final Constructor loadConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Constructor constructor;
        switch (this.kind) {
            case 1:
                Class libraryClass = Class.forName("androidx.media3.decoder.flac.FlacLibrary");
                Object available = libraryClass.getMethod("isAvailable").invoke((Object)null);
                constructor = null;
                // Boolean.TRUE.equals also counts a null or non-Boolean return as unavailable, so
                // constructor stays null.
                if (Boolean.TRUE.equals(available)) {
                    Class extractorClass = Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class);
                    // This constructor takes one int, so the caller must supply that argument when
                    // it creates an instance.
                    constructor = extractorClass.getConstructor(int.class);
                }
                break;
            default:
                Class midiClass = Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class);
                constructor = midiClass.getConstructor();
        }

        return (Constructor)constructor;
    }

    @Override
    public final Extractor[] createExtractors() {
        Extractor[] extractors;
        switch (this.kind) {
            case 11:
                Extractor[] streamExtractors = new Extractor[1];
                StreamExtractor streamExtractor=new StreamExtractor();
                streamExtractors[0] = (Extractor) streamExtractor;
                extractors = streamExtractors;
                break;
            default:
                Extractor[] containerExtractors = new Extractor[1];
                ContainerExtractor containerExtractor =new ContainerExtractor();
                containerExtractors[0] = (Extractor) containerExtractor ;
                extractors = containerExtractors;
        }

        return extractors;
    }


    @Override
    public Object apply(Object object) {
        CrashReport report = (CrashReport)object;
        // Throws NullPointerException before any encoding when ReportSender.transform is null.
        ReportSender.transform.getClass();
        return ReportJsonTransform.encoder.encode(report).getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public final Object create(BottomSheetLayoutBinding componentContainer) {
        Object instance;
        switch (this.kind) {
            case 18:
                instance = TransportRegistrar.c(componentContainer);
                break;
            case 19:
                instance = TransportRegistrar.b(componentContainer);
                break;
            case 20:
                instance = TransportRegistrar.a(componentContainer);
                break;
            default:
                instance = FirebaseInstallationsRegistrar.a(componentContainer);
        }

        return instance;
    }

    @Override
    public void notifyListener(TransitionObserver request, AnimatedTransition callback) {
        int current=this.kind;
        switch (current)
        {
            case 12:
                request.onTransitionStart(callback);
                return;
            case 13:
                request.onTransitionEnd(callback);
                return;
            case 14:
                request.onTransitionCancel(callback);
                return;
            case 15:
                request.onTransitionPause(callback);
                return;
            default:
                request.onTransitionResume(callback);
        }
    }

    @Override
    public Object get() {

        int current=this.kind;
        switch (current)
        {
            case 0:
                try
                {
                    Class<?> factoryClass = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
                    Object builder = factoryClass.getConstructor().newInstance();
                    Object factory = factoryClass.getMethod("build").invoke(builder);
                    // A null result from build() throws NullPointerException here, and the catch
                    // below wraps that too.
                    factory.getClass();
                    return (FrameProcessorFactory) factory;
                }catch (Exception e)
                {
                    throw new IllegalStateException(e);
                }
            default:
                throw new IllegalStateException();
        }
    }

    // Accepts the "COMM" and "MLLT" frame ids; the fourth byte is optional for major version 2.
    public boolean shouldDecodeFrame(int majorVersion, int id0, int id1, int id2, int id3) {
        switch(this.kind)
        {
            // Kind 21 turns down every frame whatever its id.
            case 21:
                return false;
            default:
                // Example: majorVersion 3 with ids 77, 76, 76, 84 passes the second clause, while
                // majorVersion 3 with 77, 76, 76, 0 passes neither and returns false.
                return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)
                        || id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2);
        }

    }

    /**
     * Reads exactly one JSON object and builds the value chosen by kind: 3 build-id mapping, 4
     * payload file, 5 rollout assignment, 6 thread, 7 binary image. Any other kind, including the
     * kind 8 used for thread frames, goes to ReportJsonTransform.parseFrame. Keys may come in any
     * order, and unknown keys are consumed with skipValue so extra fields do not break parsing.
     * Every missing required property is named in one IllegalStateException.
     */
    public Object parse(JsonReader reader) throws IOException {
        switch (this.kind)
        {
            case 3:
            {
                // beginObject fails unless the next token opens an object, so the caller must
                // leave the reader positioned there.
                reader.beginObject();
                String arch = null;
                String libraryName = null;
                String buildId = null;
                while (reader.hasNext()) {
                    String key = reader.nextName();
                    key.getClass();
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    switch (key) {
                        case "libraryName":
                            libraryName = reader.nextString();
                            if (libraryName == null) {
                                throw new NullPointerException("Null libraryName");
                            }
                            continue;
                        case "arch":
                            arch = reader.nextString();
                            if (arch == null) {
                                throw new NullPointerException("Null arch");
                            }
                            continue;
                        case "buildId":
                            buildId = reader.nextString();
                            if (buildId == null) {
                                throw new NullPointerException("Null buildId");
                            }
                            continue;
                        default:
                            reader.skipValue();
                            continue;
                    }
                }

                reader.endObject();
                if (arch != null && libraryName != null && buildId != null) {
                    return new BuildIdMapping(arch, libraryName, buildId);
                }
                // Each missing name is appended with a leading space. For example, an object with
                // only buildId yields " arch libraryName", which goes to ViewUtils.concat with the
                // prefix.
                StringBuilder builder = new StringBuilder();
                if (arch == null) {
                    builder.append(" arch");
                }
                if (libraryName == null) {
                    builder.append(" libraryName");
                }
                if (buildId == null) {
                    builder.append(" buildId");
                }
                throw new IllegalStateException(ViewUtils.concat(builder, "Missing required properties:"));
            }
            case 4:
            {
                reader.beginObject();
                String filename = null;
                byte[] contents = null;
                while (reader.hasNext()) {
                    String key = reader.nextName();
                    key.getClass();
                    if (!key.equals("filename")) {
                        if (!key.equals("contents")) {
                            reader.skipValue();
                            continue;
                        }
                        // Contents arrive as Base64 text and are kept as the decoded bytes.
                        // Malformed Base64 makes Base64.decode throw IllegalArgumentException.
                        contents = Base64.decode(reader.nextString(), 2);
                        if (contents == null) {
                            throw new NullPointerException("Null contents");
                        }
                        continue;
                    }
                    filename = reader.nextString();
                    if (filename == null) {
                        throw new NullPointerException("Null filename");
                    }
                }

                reader.endObject();
                if (filename != null && contents != null) {
                    return new PayloadFile(contents, filename);
                }
                StringBuilder builder = new StringBuilder();
                if (filename == null) {
                    builder.append(" filename");
                }
                if (contents == null) {
                    builder.append(" contents");
                }
                throw new IllegalStateException(ViewUtils.concat(builder, "Missing required properties:"));
            }
            case 5:
            {
                // Fields go straight onto the builder as they arrive. Unlike the other kinds, no
                // required-field check runs here, so the builder gets whatever was present.
                // templateVersion has no null state, so bit 1 of setFlags records that it was
                // read.
                RolloutAssignmentBuilder assignment = new RolloutAssignmentBuilder();
                reader.beginObject();
                while (reader.hasNext()) {
                    String key = reader.nextName();
                    key.getClass();
                    switch (key) {
                        case "parameterKey":
                        {
                            String parameterKey = reader.nextString();
                            if (parameterKey == null) {
                                throw new NullPointerException("Null parameterKey");
                            }
                            assignment.parameterKey = parameterKey;
                            continue;
                        }
                        case "templateVersion":
                            assignment.templateVersion = reader.nextLong();
                            assignment.setFlags |= 1;
                            continue;
                        case "rolloutVariant":
                        {
                            // rolloutVariant is a nested object parsed in place. It needs both
                            // rolloutId and variantId, and a missing one aborts the whole
                            // assignment with IllegalStateException.
                            reader.beginObject();
                            String rolloutId = null;
                            String variantId = null;
                            while (reader.hasNext()) {
                                String variantKey = reader.nextName();
                                variantKey.getClass();
                                if (!variantKey.equals("variantId")) {
                                    if (!variantKey.equals("rolloutId")) {
                                        reader.skipValue();
                                        continue;
                                    }
                                    rolloutId = reader.nextString();
                                    if (rolloutId == null) {
                                        throw new NullPointerException("Null rolloutId");
                                    }
                                    continue;
                                }
                                variantId = reader.nextString();
                                if (variantId == null) {
                                    throw new NullPointerException("Null variantId");
                                }
                            }
                            reader.endObject();
                            if (rolloutId != null && variantId != null) {
                                assignment.rolloutVariant = new RolloutVariantInfo(rolloutId, variantId);
                                continue;
                            }
                            StringBuilder builder = new StringBuilder();
                            if (rolloutId == null) {
                                builder.append(" rolloutId");
                            }
                            if (variantId == null) {
                                builder.append(" variantId");
                            }
                            throw new IllegalStateException(ViewUtils.concat(builder, "Missing required properties:"));
                        }
                        case "parameterValue":
                        {
                            String parameterValue = reader.nextString();
                            if (parameterValue == null) {
                                throw new NullPointerException("Null parameterValue");
                            }
                            assignment.parameterValue = parameterValue;
                            continue;
                        }
                        default:
                            reader.skipValue();
                            continue;
                    }
                }

                reader.endObject();
                return assignment.build();
            }
            case 6:
            {
                reader.beginObject();
                String name = null;
                List frames = null;
                // importance is an int with no null state, so bit 1 of flags records that it was
                // read, because a value of 0 cannot tell absent from zero.
                byte flags = 0;
                int importance = 0;
                while (reader.hasNext()) {
                    String key = reader.nextName();
                    key.getClass();
                    switch (key) {
                        case "frames":
                            // The handler passed here has kind 8, which matches no case in parse
                            // and so maps to the default parseFrame branch.
                            frames = ReportJsonTransform.parseArray(reader, new DispatchHandler(8));
                            if (frames == null) {
                                throw new NullPointerException("Null frames");
                            }
                            continue;
                        case "name":
                            name = reader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            continue;
                        case "importance":
                            importance = reader.nextInt();
                            flags |= 1;
                            continue;
                        default:
                            reader.skipValue();
                            continue;
                    }
                }

                reader.endObject();
                // Example: name and frames present with no importance leave flags at 0, so only "
                // importance" is reported.
                if (flags == 1 && name != null && frames != null) {
                    return new ThreadEntry(name, importance, frames);
                }
                StringBuilder builder = new StringBuilder();
                if (name == null) {
                    builder.append(" name");
                }
                if ((flags & 1) == 0) {
                    builder.append(" importance");
                }
                if (frames == null) {
                    builder.append(" frames");
                }
                throw new IllegalStateException(ViewUtils.concat(builder, "Missing required properties:"));
            }
            case 7:
            {
                reader.beginObject();
                String name = null;
                String uuid = null;
                // Bit 1 marks baseAddress and bit 2 marks size, and both must be set (flags == 3)
                // along with name. uuid is optional and stays null when absent.
                byte flags = 0;
                long baseAddress = 0L;
                long size = 0L;
                while (reader.hasNext()) {
                    String key = reader.nextName();
                    key.getClass();
                    switch (key) {
                        case "name":
                            name = reader.nextString();
                            if (name == null) {
                                throw new NullPointerException("Null name");
                            }
                            continue;
                        case "size":
                            size = reader.nextLong();
                            flags |= 2;
                            continue;
                        case "uuid":
                        {
                            // uuid is stored as Base64-decoded bytes turned into a string with
                            // CrashReport.UTF_8, so malformed Base64 throws
                            // IllegalArgumentException here.
                            byte[] bytes = Base64.decode(reader.nextString(), 2);
                            uuid = new String(bytes, CrashReport.UTF_8);
                            continue;
                        }
                        case "baseAddress":
                            baseAddress = reader.nextLong();
                            flags |= 1;
                            continue;
                        default:
                            reader.skipValue();
                            continue;
                    }
                }

                reader.endObject();
                // Example: baseAddress and name without size leave flags at 1, so the error lists
                // " size".
                if (flags == 3 && name != null) {
                    return new BinaryImageEntry(baseAddress, size, name, uuid);
                }
                StringBuilder builder = new StringBuilder();
                if ((flags & 1) == 0) {
                    builder.append(" baseAddress");
                }
                if ((flags & 2) == 0) {
                    builder.append(" size");
                }
                if (name == null) {
                    builder.append(" name");
                }
                throw new IllegalStateException(ViewUtils.concat(builder, "Missing required properties:"));
            }
            default:
                // Every other kind, including 8, reads one stack frame through the shared frame
                // parser.
                return ReportJsonTransform.parseFrame(reader);
        }
    }


}
