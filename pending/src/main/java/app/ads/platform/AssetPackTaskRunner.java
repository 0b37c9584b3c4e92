/*
 * Holds a kind tag plus two untyped slots, source and payload, whose meaning depends on the
 * constructor used, and every method casts them without checks. As a pv1 wrapper (kind 2), c and g
 * first submit an s30 built from the owner in payload to c30.e, then forward the value or error to
 * the pv1 in source. a() switches on kind. Kind 3 reads an asset-pack session Bundle and records
 * or updates that session in the w0_2 controller held in source, returning a Boolean. Any other
 * kind obtains a task from the b0_2 in source and prepares the app's extraction service component
 * before returning it.
 */
package app.ads.platform;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import c8.b0_2;
import c8.y_2;

import com.google.android.gms.internal.ads.c30;
import com.google.android.gms.internal.ads.ff0;
import com.google.android.gms.internal.ads.of0;
import com.google.android.gms.internal.ads.pv1;
import com.google.android.gms.internal.ads.s30;
import com.google.android.play.core.assetpacks.b2_2;
import com.google.android.play.core.assetpacks.d2_2;
import com.google.android.play.core.assetpacks.o0_2;
import com.google.android.play.core.assetpacks.q0_2;
import com.google.android.play.core.assetpacks.r0_2;
import com.google.android.play.core.assetpacks.s0_2;
import com.google.android.play.core.assetpacks.t0_2;
import com.google.android.play.core.assetpacks.u0_2;
import com.google.android.play.core.assetpacks.v0_2;
import com.google.android.play.core.assetpacks.w0_2;
import com.google.android.play.core.assetpacks.w1_2;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class AssetPackTaskRunner implements pv1, v0_2, b0_2 {
    /**
     * Selects the branch in a(): 3 handles a session bundle, and every other value takes the
     * task-creation branch.
     */
    public final int kind;
    public final Object source;
    public final Object payload;

    public AssetPackTaskRunner() {
        this.kind = 0;
        this.source = new ConcurrentHashMap();
        this.payload = new AtomicInteger(0);
    }

    /**
     * Note the swap against the three-argument constructor: here payload is the owner to notify
     * and source is the callback that receives the result.
     */
    public AssetPackTaskRunner(of0 owner, pv1 callback) {
        this.kind = 2;
        this.payload = owner;
        this.source = callback;
    }

    public AssetPackTaskRunner(Object source, int kind, Object payload) {
        this.kind = kind;
        this.source = source;
        this.payload = payload;
    }

    /**
     * The s30 submission comes before forwarding, and g does the same, so the owner is signalled
     * on both the success and the failure path.
     */
    @Override
    public final void c(Object obj) {
        ff0 value = (ff0) obj;
        of0 owner = (of0) this.payload;
        c30.e.execute(new s30(owner, 1));
        pv1 callback = (pv1) this.source;
        callback.c(value);
    }

    @Override
    public final void g(Throwable th) {
        of0 owner = (of0) this.payload;
        c30.e.execute(new s30(owner, 1));
        pv1 callback = (pv1) this.source;
        callback.g(th);
    }

    @Override
    public final Object a() {
        Object result;
        switch (this.kind) {
            case 3: {
                w0_2 controller = (w0_2) this.source;
                Boolean ret = null;
                Bundle bundle = (Bundle) this.payload;
                // A session id of 0 counts as no session: nothing is stored and FALSE is returned.
                int sessionId = bundle.getInt("session_id");
                String packName = "";
                if (sessionId == 0) {
                    ret = Boolean.FALSE;
                } else {
                    // First bundle for this session: the whole pack state is built from per-pack
                    // keys (g0_2.d with the pack name) and per-chunk keys (g0_2.e with the pack
                    // and chunk names).
                    if (!controller.e.containsKey(sessionId)) {
                        packName = w0_2.d(bundle);
                        long versionCode = bundle.getLong(androidx.appcompat.app.g0_2.d("pack_version", packName));
                        int status = bundle.getInt(androidx.appcompat.app.g0_2.d("status", packName));
                        long totalBytes = bundle.getLong(androidx.appcompat.app.g0_2.d("total_bytes_to_download", packName));
                        List sliceIds = bundle.getStringArrayList(androidx.appcompat.app.g0_2.d("slice_ids", packName));
                        List<u0_2> chunks = new ArrayList();
                        String chunkName;
                        // Absent lists become empty, so a pack without slice ids gets no chunks
                        // and a chunk without intents gets no r0_2 entries.
                        if (sliceIds == null) {
                            sliceIds = Collections.emptyList();
                        }

                        for (Object slice : sliceIds) {
                            chunkName = (String) slice;
                            List<Intent> intents = bundle.getParcelableArrayList(androidx.appcompat.app.g0_2.e("chunk_intents", packName, chunkName));
                            List<r0_2> chunkIntents = new ArrayList();
                            if (intents == null) {
                                intents = Collections.emptyList();
                            }
                            final List<Intent> intentList = intents;
                            for (Intent intent : intentList) {
                                // One r0_2 per intent slot, flagged by whether that slot is
                                // non-null, so positions match the chunk_intents list that later
                                // updates index by position.
                                chunkIntents.add(new r0_2(intent != null));
                            }
                            String sha256 = bundle.getString(androidx.appcompat.app.g0_2.e("uncompressed_hash_sha256", packName, chunkName));
                            long uncompressedSize = bundle.getLong(androidx.appcompat.app.g0_2.e("uncompressed_size", packName, chunkName));
                            int patchFormat = bundle.getInt(androidx.appcompat.app.g0_2.e("patch_format", packName, chunkName), 0);
                            u0_2 chunk;
                            // A nonzero patch format takes precedence and the compression format
                            // is passed as 0; otherwise compression_format is read and the patch
                            // format is 0.
                            if (patchFormat != 0) {
                                chunk = new u0_2(chunkName, sha256, uncompressedSize, chunkIntents, 0, patchFormat);
                            } else {
                                chunk = new u0_2(chunkName, sha256, uncompressedSize, chunkIntents, bundle.getInt(androidx.appcompat.app.g0_2.e("compression_format", packName, chunkName), 0), 0);
                            }

                            chunks.add(chunk);
                        }

                        s0_2 packInfo = new s0_2(packName, versionCode, status, totalBytes, chunks);
                        t0_2 packState = new t0_2(sessionId,
                                bundle.getInt("app_version_code"),
                                packInfo);

                        // Storing the state under sessionId sends later bundles for the same
                        // session to the update branch.
                        controller.e.put(sessionId, packState);
                        ret = Boolean.TRUE;
                    } else {
                        s0_2 packState2 = controller.c(sessionId).c;
                        packName = packState2.a;
                        int state = bundle.getInt(androidx.appcompat.app.g0_2.d("status", packName));
                        // If e1_2.b judges the incoming status stale against the stored one, the
                        // stored status is kept and the call matching it is re-sent to the
                        // service: 4 passes the session and pack, 5 only the session, 6 a one-item
                        // pack list, and any other status sends nothing.
                        if (com.google.android.play.core.assetpacks.e1_2.b(packState2.c, state)) {
                            Object[] oldState = {sessionId, packState2.c};
                            w0_2.g.b(3, "Found stale update for session %s with status %d.", oldState);
                            y_2<d2_2> serviceTask = controller.b;
                            switch (packState2.c) {
                                case 4:
                                    serviceTask.a().a(sessionId, packName);
                                    break;
                                case 5:
                                    serviceTask.a().a(sessionId);
                                    break;
                                case 6:
                                    List packNames = Arrays.asList(packName);
                                    serviceTask.a().a(packNames);
                                    break;

                                default:
                                    break;
                            }
                        } else {
                            // Otherwise the new status is stored. For 4, 5 or 6, a q0_2 for this
                            // session goes to controller.a and the pack's tracker entry is reset
                            // to 0.0 under the tracker's lock.
                            packState2.c = state;
                            boolean finished = state == 5 || state == 6 || state == 4;
                            if (finished) {
                                controller.a(new q0_2(controller, sessionId));
                                o0_2 tracker = controller.c;
                                synchronized (tracker) {
                                    tracker.a.put(packName, Double.valueOf(0.0d));
                                }
                            } else {
                                // For any other status, each chunk's intents are rescanned and
                                // r0_2 flags are set true where the intent now carries data. Flags
                                // are never cleared here, and index j expects the list to be no
                                // longer than when the chunk was created.
                                List<u0_2> chunks2 = packState2.e;
                                int count = chunks2.size();
                                for (int i = 0; i < count; i++) {
                                    u0_2 chunk2 = (u0_2) chunks2.get(i);
                                    List<Intent> chunkIntentList = bundle.getParcelableArrayList(androidx.appcompat.app.g0_2.e("chunk_intents", packName, chunk2.a));
                                    if (chunkIntentList != null) {
                                        for (int j = 0; j < chunkIntentList.size(); j++) {
                                            if (!(chunkIntentList.get(j) == null || (((Intent) chunkIntentList.get(j)).getData() == null))) {
                                                ((r0_2) chunk2.d.get(j)).a = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Both existing-session paths, stale or applied, return TRUE.
                        ret = Boolean.TRUE;
                    }
                }
                result = ret;
                break;
            }
            // source must be a b0_2 whose a() yields a w1_2, and payload a b2_2 supplying the
            // Context. The extraction service component is set on the package manager before the
            // dialog wrapper activity and c8.o_2.e are given the task.
            default: {
                b0_2 creator = (b0_2) this.source;
                Object created = creator.a();
                Context activity = ((b2_2) this.payload).a();
                w1_2 task = (w1_2) created;
                c8.o_2.a(activity.getPackageManager(),
                        new ComponentName(activity.getPackageName(),
                                "com.google.android.play.core.assetpacks.AssetPackExtractionService"), 4);
                PlayCoreDialogWrapperActivity.a(activity);
                c8.o_2.e(task);
                result = task;
                break;
            }
        }
        return result;
    }
}
