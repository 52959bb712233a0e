/*
 * Plays many unrelated roles, chosen by the int kind and by which constructor filled the five
 * untyped slots field0 to field4. Built with kind 8, it acts as an o31 callback that turns a
 * failure or an o_2 result into calls on a tu callback and reports a jt0 tracker. Other instances
 * act as required-property builders, a navigation deep-link builder that searches a d0_2 graph, an
 * image reader counter, a module index flattener and a hand-marshalled Custom Tabs session call.
 * Methods cast the slots to the types their own role expects, so calling one on an instance built
 * for another role can fail with ClassCastException or read unrelated data. Only toString and
 * getLayout look at kind; the rest rely on the caller pairing constructor and method.
 */
package app.signal;

import android.accounts.Account;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.activity.h_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.layout.LayoutNode;
import app.layout.PaintedLayoutNode;
import app.layout.TailNode;

import c3.b0_2;
import c3.d0_2;
import c3.z_2;

import c4.c0_2;

import c6.f0_2;
import c6.l0_2;

import com.google.android.gms.internal.ads.av;
import com.google.android.gms.internal.ads.jt0;
import com.google.android.gms.internal.ads.ki;
import com.google.android.gms.internal.ads.kj;
import com.google.android.gms.internal.ads.mt0;
import com.google.android.gms.internal.ads.o31;
import com.google.android.gms.internal.ads.oi;
import com.google.android.gms.internal.ads.tu;
import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.play_billing.y1_2;

import ic.j_2;
import ic.p_2;
import ic.t_2;

import j6.g_2;
import j6.o_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.core.ScopeRegistry;

import m9.f1_2;
import m9.m0_2;
import m9.n1;
import m9.o0_2;
import m9.o1_2;
import m9.r0_2;

import org.json.JSONException;
import org.json.JSONObject;

import s6.n_2;

import v.p0_2;
import v.u_2;

import v1.n0_2;

import y5.k_2;

import z5.r_2;

/**
 * D and a come from o31; both read field0 as the y8.a_2 wrapper, field1 as the av info, field2 as
 * the tu callback, field3 as the jt0 tracker and field4 as the g_2 generator, matching the kind-8
 * constructor.
 */
public final class SignalGenerator implements o31 {

    /**
     * Failure path: hands the throwable under one tag to h or i of k_2.A.g depending on the oi.X6
     * switch, flushes the tracker through the reporter when enabled, then forwards a message to
     * the tu callback's D.
     */
    @Override
    public final void D(Throwable th) {
        String message = th.getMessage();

        ki flag = oi.X6;

        // r_2.d.c.a returns an Object for the ki key; the unboxing cast fails with
        // ClassCastException if it holds anything other than a Boolean.
        if (((Boolean) r_2.d.c.a(flag)).booleanValue()) {
            k_2.A.g.h("SignalGeneratorImpl.generateSignals", th);
        } else {
            k_2.A.g.i("SignalGeneratorImpl.generateSignals", th);
        }
        // g4 may return null, so the reporting block runs only when kj.e.m() is true and a
        // reporter exists; the same double check guards every report in a.
        mt0 reporter = g_2.g4((y8.a_2) this.field0, (av) this.field1);

        if (((Boolean) kj.e.m()).booleanValue() && reporter != null) {
            ((jt0) this.field3).d(th);
            ((jt0) this.field3).R(false);
            reporter.a((jt0) this.field3);
            reporter.i();
        }
        // Only the exact message "Unknown format is no longer supported." is sent as is; any other
        // gets the "Internal error. " prefix, e.g. "timeout" becomes "Internal error. timeout",
        // and a null message becomes "Internal error. null" through String.valueOf.
        try {
            ((tu) this.field2).D(!"Unknown format is no longer supported.".equals(message) ? "Internal error. ".concat(String.valueOf(message)) : message);
        } catch (RemoteException e) {
            // A RemoteException from the callback goes to f0_2.h and is not rethrown, so D
            // completes normally.
            f0_2.h("", e);
        }
    }

    /**
     * Success path: marks the generator's F0, then either refuses when the oi.S6 switch is off or
     * delivers the query to the callback's S1, recording the outcome on the tracker with R(true)
     * or R(false). Every exit, thrown or not, reports the tracker exactly once when reporting is
     * enabled.
     */
    @Override
    public final void a(Object obj) {
        o_2 queryInfo = (o_2) obj;

        mt0 reporter = g_2.g4((y8.a_2) this.field0, (av) this.field1);
        ((g_2) this.field4).F0.set(true);
        // Disabled case: the refusal text goes to D and to the tracker through y with R(false),
        // and the method returns before queryInfo is looked at.
        if (!((Boolean) r_2.d.c.a(oi.S6)).booleanValue()) {
            try {
                ((tu) this.field2).D("QueryInfo generation has been disabled.");
            } catch (RemoteException e) {
                f0_2.g("QueryInfo generation has been disabled.".concat(e.toString()));
            }
            if (((Boolean) kj.e.m()).booleanValue() && reporter != null) {
                jt0 tracker = (jt0) this.field3;
                tracker.y("QueryInfo generation has been disabled.");
                tracker.R(false);
                reporter.a(tracker);
                reporter.i();
            }
            return;
        }
        try {
            // The inner catch handles RemoteException from the callback; the outer catch sees
            // anything else, reports the tracker, then rethrows, so the report is not lost on an
            // unexpected throwable.
            try {
                // break send skips the S1 call once a failure has been recorded, but execution
                // still falls through to the final report below.
                send:
                {
                    // A null result is delivered to S1 as three nulls and still counts as success
                    // with R(true).
                    if (queryInfo == null) {
                        ((tu) this.field2).S1(null, null, null);
                        ((jt0) this.field3).R(true);
                    } else {
                        JSONObject jSONObject;
                        try {
                            // queryInfo.b must parse as a JSON object; the parsed object is used
                            // only to check request_id, and S1 later receives the raw string.
                            jSONObject = new JSONObject(queryInfo.b);
                        } catch (JSONException e) {
                            f0_2.j("Failed to create JSON object from the request string.");
                            ((tu) this.field2).D("Internal error for request JSON: ".concat(e.toString()));
                            jt0 tracker = (jt0) this.field3;
                            tracker.d(e);
                            tracker.R(false);
                            k_2.A.g.i("SignalGeneratorImpl.generateSignals.onSuccess", e);
                            break send;
                        }
                        // optString with a "" default makes a missing request_id fail the same way
                        // as an empty one.
                        if (TextUtils.isEmpty(jSONObject.optString("request_id", ""))) {
                            f0_2.j("The request ID is empty in request JSON.");
                            ((tu) this.field2).D("Internal error: request ID is empty in request JSON.");
                            jt0 tracker = (jt0) this.field3;
                            tracker.y("Request ID empty");
                            tracker.R(false);
                            break send;
                        }
                        Bundle extras = queryInfo.d;
                        g_2 generator = (g_2) this.field4;
                        // Bundle.getInt returns the -1 default when v0 is absent or not an int, so
                        // in those cases, and when the stored value is -1, w0.get() is written;
                        // any other stored int is kept.
                        if (generator.t0 && extras != null && extras.getInt(generator.v0, -1) == -1) {
                            extras.putInt(generator.v0, generator.w0.get());
                        }
                        // Only an absent or empty string under u0 is filled; a non-empty value
                        // already in extras is left untouched.
                        if (generator.s0 && extras != null && TextUtils.isEmpty(extras.getString(generator.u0))) {
                            // y0 is computed on first need and cached on the shared generator, so
                            // later calls reuse it while it stays non-empty.
                            if (TextUtils.isEmpty(generator.y0)) {
                                l0_2 c = k_2.A.c;
                                generator.y0 = c.w(generator.Z, generator.x0.X);
                            }
                            extras.putString(generator.u0, generator.y0);
                        }
                        ((tu) this.field2).S1(queryInfo.a, queryInfo.b, extras);
                        ((jt0) this.field3).R(true);
                    }
                }
            } catch (RemoteException e) {
                // A failed S1 or D call is recorded on the tracker with the exception and
                // R(false); it is not rethrown, so the closing report still runs.
                jt0 tracker = (jt0) this.field3;
                tracker.d(e);
                tracker.R(false);
                f0_2.h("", e);
                k_2.A.g.i("SignalGeneratorImpl.generateSignals.onSuccess", e);
            }
        } catch (Throwable th) {
            if (((Boolean) kj.e.m()).booleanValue() && reporter != null) {
                reporter.a((jt0) this.field3);
                reporter.i();
            }
            throw th;
        }
        // Normal and handled-failure paths end here with their single report.
        if (!((Boolean) kj.e.m()).booleanValue() || reporter == null) {
            return;
        }
        reporter.a((jt0) this.field3);
        reporter.i();
    }

    /**
     * Passes the five slots in order to ga.InstallationResponse without checking them, so the
     * caller must have filled them with String, String, String, InstallationTokenResult and
     * InstallationResponseCode.
     */
    public final ga.InstallationResponse buildSignal() {
        return new ga.InstallationResponse((String) this.field0, (String) this.field1, (String) this.field2, (ga.InstallationTokenResult) this.field3, (ga.InstallationResponseCode) this.field4);
    }

    /**
     * field3 (signal) and field4 (binaries) must be non-null while field0 to field2 may be null;
     * each missing name is appended to str, e.g. both missing gives "Missing required properties:
     * signal binaries" in the IllegalStateException.
     */
    public final m0_2 buildBinaries() {
        String str = "";
        if ((o1_2) this.field3 == null) {
            str = " signal";
        }
        if ((List) this.field4 == null) {
            str = str.concat(" binaries");
        }
        if (str.isEmpty()) {
            return new m0_2((List) this.field0, (n1) this.field1, (f1_2) this.field2, (o1_2) this.field3, (List) this.field4);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * field0 (type), field2 (frames) and field4 (overflowCount) are required, field1 and field3
     * optional; with type and frames both null, str is " type frames" before the overflowCount
     * check.
     */
    public final o0_2 buildFrames() {
        String str = "";
        if ((String) this.field0 == null) {
            str = " type";
        }
        if ((List) this.field2 == null) {
            str = str.concat(" frames");
        }
        if ((Integer) this.field4 == null) {
            str = h_2.w(str, " overflowCount");
        }
        if (str.isEmpty()) {
            return new o0_2((String) this.field0, (String) this.field1, (List) this.field2, (n1) this.field3, (Integer) this.field4);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * field0 (pc), field1 (symbol), field3 (offset) and field4 (importance) are required and
     * field2 may be null; the exception names every missing property at once, not only the first.
     */
    public final r0_2 buildSymbol() {
        String str = "";
        if ((Long) this.field0 == null) {
            str = " pc";
        }
        if ((String) this.field1 == null) {
            str = str.concat(" symbol");
        }
        if ((Long) this.field3 == null) {
            str = h_2.w(str, " offset");
        }
        if ((Integer) this.field4 == null) {
            str = h_2.w(str, " importance");
        }
        if (str.isEmpty()) {
            return new r0_2((Long) this.field0, (String) this.field1, (String) this.field2, (Long) this.field3, (Integer) this.field4);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * No checks here; kind-9 instances start with SignInOptions.DEFAULT in field4, so that
     * argument is non-null unless replaced.
     */
    public final t6.ClientSettings buildAccount() {
        return new t6.ClientSettings((Account) this.field0, (n0.ScopeSet) this.field1, (String) this.field2, (String) this.field3, (q7.SignInOptions) this.field4);
    }

    /**
     * surface, sharedSurfaces, surfaceGroupId and dynamicRange are required and field2 is the only
     * optional slot; setDynamicRange fills field4 and rejects null up front.
     */
    public final x.e_2 buildSurface() {
        String str = "";
        if ((x.f0_2) this.field0 == null) {
            str = " surface";
        }
        if ((List) this.field1 == null) {
            str = str.concat(" sharedSurfaces");
        }
        if ((Integer) this.field3 == null) {
            str = h_2.w(str, " surfaceGroupId");
        }
        if ((u_2) this.field4 == null) {
            str = h_2.w(str, " dynamicRange");
        }
        if (str.isEmpty()) {
            return new x.e_2((x.f0_2) this.field0, (List) this.field1, (String) this.field2, (Integer) this.field3, (u_2) this.field4);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Kind 3: field1 and field2 hold the same PaintedLayoutNode built around the node, and field3
     * and field4 both start as its tailNode, so toString prints "[]" until one of them changes.
     */
    public SignalGenerator(LayoutNode layoutNode) {
        super();

        this.kind = 3;
        this.field0 = layoutNode;
        PaintedLayoutNode paintedLayoutNode = new PaintedLayoutNode((LayoutNode) this.field0);
        this.field1 = paintedLayoutNode;
        this.field2 = paintedLayoutNode;

        this.field4 = this.field3 = paintedLayoutNode.tailNode;
    }

    /**
     * Kind 3 prints at most one node: "[]" when field4 equals field3, and "[" + field4 + "]" when
     * field3 is null and field4 is not; every other kind falls back to Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 3: {
                StringBuilder sb = new StringBuilder("[");
                TailNode node = (TailNode) this.field4;
                if (node != (TailNode) this.field3) {
                    while (true) {
                        if (node == null || node == (TailNode) this.field3) {
                            return sb.toString();
                        }
                        sb.append(String.valueOf(node));
                        if ((TailNode) this.field3 == null) {
                            break;
                        }
                        sb.append(",");
                        node = null;
                    }
                }
                sb.append("]");
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Needs field2 (the graph, set by the NavController constructor) and at least one target in
     * field3. It resolves each target id in the graph, writes the collected ids and arguments into
     * the base intent in field1, and wraps a copy of that intent in an n0_2 whose intents all
     * carry field1 as an extra.
     */
    public final n0_2 buildDeepLink() {
        if (((d0_2) this.field2) == null) {
            throw new IllegalStateException("You must call setGraph() before constructing the deep link".toString());
        }
        // The double negation throws exactly when the target list is empty.
        if (!(!((Collection) (List) this.field3).isEmpty())) {
            throw new IllegalStateException("You must call setDestination() or addDestination() before constructing the deep link".toString());
        }
        ArrayList ids = new ArrayList();
        ArrayList arguments = new ArrayList();
        // previous is passed to each destination's i call and is null for the first target.
        b0_2 previous = null;
        for (z_2 target : (List<z_2>) this.field3) {
            int destinationId = target.a;
            b0_2 destination = findDestination(destinationId);
            if (destination != null) {
                // Each id returned by i appends the target's b to arguments, keeping the two lists
                // index-aligned, e.g. a target yielding ids [1, 5] adds its b twice.
                for (int id : destination.i(previous)) {
                    ids.add(Integer.valueOf(id));
                    arguments.add(target.b);
                }
                previous = destination;
            } else {
                int ignored = b0_2.m0;
                // An id missing from the graph aborts the whole build with
                // IllegalArgumentException naming it through NavigationNames.displayName; nothing
                // has been written to the intent at that point.
                throw new IllegalArgumentException(h_2.q("Navigation destination ", a5.NavigationNames.displayName((Context) this.field0, destinationId), " cannot be found in the navigation graph ").append((d0_2) this.field2).toString());
            }
        }
        ((Intent) this.field1).putExtra("android-support-nav:controller:deepLinkIds", p_2.k1(ids));
        ((Intent) this.field1).putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", arguments);
        // The extras were written on field1 itself before this copy, so both the copy added to the
        // builder and field1 carry the ids and arguments.
        n0_2 stackBuilder = new n0_2((Context) this.field0);
        Intent intent = new Intent((Intent) this.field1);
        ComponentName component = intent.getComponent();
        // Without an explicit component, the intent is resolved through the package manager of
        // stackBuilder.Y; if that also yields null, a() is skipped and only the intent is added.
        if (component == null) {
            component = intent.resolveActivity(stackBuilder.Y.getPackageManager());
        }
        if (component != null) {
            stackBuilder.a(component);
        }
        stackBuilder.X.add(intent);
        // size is read after the intent is added, so the loop covers it too, and every non-null
        // entry in X gets field1 as the deepLinkIntent extra.
        int size = stackBuilder.X.size();
        int index = 0;
        while (index < size) {
            Intent stackIntent = (Intent) stackBuilder.X.get(index);
            index++;
            if (stackIntent != null) {
                stackIntent.putExtra("android-support-nav:controller:deepLinkIntent", (Intent) this.field1);
            }
        }
        return stackBuilder;
    }

    /**
     * The root graph is tested first, so an id equal to the graph's own k0 returns the graph.
     * Children of each d0_2 are queued through NavGraphIterator, and null comes back when the
     * queue empties without a match, which buildDeepLink and validateDestinations turn into an
     * IllegalArgumentException.
     */
    public final b0_2 findDestination(int id) {
        // Breadth-first search through the graph and its nested graphs
        j_2 queue = new j_2();
        d0_2 graph = (d0_2) this.field2;
        y1_2.o(graph);
        queue.l(graph);
        while (!queue.isEmpty()) {
            b0_2 destination = (b0_2) queue.w();
            if (destination.k0 == id) {
                return destination;
            }
            if (destination instanceof d0_2) {
                c3.NavGraphIterator children = new c3.NavGraphIterator((d0_2) destination);
                while (children.hasNext()) {
                    queue.l((b0_2) children.next());
                }
            }
        }
        return null;
    }

    /**
     * Reads the p0_2 in field2, which checkState demands be non-null, and returns its g0's
     * getMaxImages() minus its Y under the reader's X lock, e.g. 4 maximum images with Y at 1
     * gives 3; closeImage depends on this being positive.
     */
    public final int getAcquiredCount() {
        z.f_2.f();
        cameracore.Preconditions.checkState("The ImageReader is not initialized.", (p0_2) this.field2 != null);
        p0_2 reader = (p0_2) this.field2;
        synchronized (reader.X) {
            return reader.g0.getMaxImages() - reader.Y;
        }
    }

    /**
     * All three branches return field0 cast to ConstraintLayout, so the result is the same for
     * kind 14, 15 or any other.
     */
    public final ConstraintLayout getLayout() {
        int current = this.kind;
        if (current == 14) {
            return (ConstraintLayout) this.field0;
        }
        if (current != 15) {
            return (ConstraintLayout) this.field0;
        }
        return (ConstraintLayout) this.field0;
    }

    /**
     * Works in three passes: it flattens the module list into a set, merging in each module's f
     * list through p_2.g1; then it copies every module's d definitions into registry.Z and its c
     * factories into registry.g0; finally it adds every module's e entries to eager.b. Any
     * throwable escapes unchecked through rethrowUnchecked.
     */
    public final void flattenIndex(List list, boolean allowOverride) {
        try {
            Set set = t_2.X;

            // The loop ends only when the list is empty; a null from p_2.Y0 throws
            // IllegalStateException instead.
            while (!list.isEmpty()) {
                ud.a_2 module = (ud.a_2) p_2.Y0(list);
                if (module != null) {
                    // The head is dropped before f is merged, so each pass removes one entry
                    // before any includes are added, and set then absorbs the module through
                    // ic.z_2.F0.
                    list = list.subList(1, list.size());
                    ArrayList includes = module.f;
                    if (!includes.isEmpty()) {
                        list = p_2.g1((Iterable) list, includes);
                    }
                    set = ic.z_2.F0(set, module);
                } else {
                    throw new IllegalStateException("Flatten - No head element in list".toString());
                }
            }
            n_2 registry = (n_2) this.field1;
            Iterable iterable = (Iterable) set;
            for (ud.a_2 module : (Iterable<ud.a_2>) iterable) {
                for (Map.Entry entry : (Set<Map.Entry>) module.d.entrySet()) {
                    String key = (String) entry.getKey();
                    sd.InstanceFactory value = (sd.InstanceFactory) entry.getValue();
                    // With allowOverride false, the first clash throws DefinitionOverrideException
                    // and the entries already put stay in Z. With it true, the later definition
                    // replaces the earlier one and both the override and the index line are
                    // logged.
                    boolean containsKey = ((Map) registry.Z).containsKey(key);
                    qd.BeanDefinition definition = value.beanDefinition;
                    if (containsKey) {
                        if (!allowOverride) {
                            throw new v.DefinitionOverrideException("Already existing definition for " + definition + " at " + key, 6);
                        }
                        // The logger is field4 of the SignalGenerator held in registry.Y; the
                        // kind-17 constructor stores a c0_2 there on the instance it passes to
                        // n_2.
                        c0_2 logger = (c0_2) ((SignalGenerator) registry.Y).field4;
                        String text = "(+) override index '" + key + "' -> '" + definition + "'";
                        // The text is built before the test, and c0_2.j runs only when logger.k is
                        // true for level 3 here or level 1 for the plain index line.
                        if (logger.k(3)) {
                            c0_2.j(3, text);
                        }
                    }
                    c0_2 logger = (c0_2) ((SignalGenerator) registry.Y).field4;
                    String text = "(+) index '" + key + "' -> '" + definition + "'";
                    if (logger.k(1)) {
                        c0_2.j(1, text);
                    }
                    ((Map) registry.Z).put(key, value);
                }
                // Factories from module.c are keyed by hashCode in g0, so of two factories with
                // equal hash codes only the later one is kept.
                Iterator iterator = module.c.iterator();
                while (iterator.hasNext()) {
                    sd.InstanceFactory factory = (sd.SingleInstanceFactory) iterator.next();
                    ((HashMap) registry.g0).put(factory.hashCode(), factory);
                }
            }
            // The eager pass runs only after all definitions are registered, iterating the same
            // set a second time.
            xd.a_2 eager = (xd.a_2) this.field0;
            for (ud.a_2 module : (Iterable<ud.a_2>) iterable) {
                eager.b.addAll(module.e);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw rethrowUnchecked(th).
        throw (T) th;
    }

    /**
     * checkState with getAcquiredCount() > 0 also requires field2; then field1 is passed to a2_2.t
     * and cleared, so a second call hands null to a2_2.t.
     */
    public final void closeImage() {
        z.f_2.f();
        cameracore.Preconditions.checkState("Too many acquire images. Close image to be able to process next.", getAcquiredCount() > 0);
        a2_2.t(this.field1);
        this.field1 = null;
    }

    /**
     * Hand-marshals one Binder transaction, code 8, to the service in field1 in the layout of an
     * AIDL proxy call: interface token, callback binder or null, the string, then a 1 flag ahead
     * of the Bundle.
     */
    public final void sendCustomTabsSession(String str) {
        Bundle bundle = new Bundle();

        // field4 is null after the custom-tabs constructor, in which case the bundle goes out
        // empty.
        PendingIntent sessionId = (PendingIntent) this.field4;
        if (sessionId != null) {
            bundle.putParcelable("android.support.customtabs.extra.SESSION_ID", sessionId);
        }
        // Locks on the Object the custom-tabs constructor puts in field0, serializing calls made
        // through this instance.
        synchronized (this.field0) {
            try {
                a.ICustomTabsService service = (a.ICustomTabsService) this.field1;
                IInterface callback = (a.ICustomTabsCallback) this.field2;
                // field1 must be an a.ICustomTabsServiceProxy, since its X is used as the binder;
                // any other implementation fails the cast.
                a.ICustomTabsServiceProxy proxy = (a.ICustomTabsServiceProxy) service;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    data.writeString(str);
                    data.writeInt(1);
                    bundle.writeToParcel(data, 0);
                    if (!proxy.X.transact(8, data, reply, 0)) {
                        int i = a.ICustomTabsServiceStub.X;
                    }
                    // readException throws any exception the remote side wrote into the reply, and
                    // the int result is read and discarded; a RemoteException from either step is
                    // swallowed by the catch below, and the method returns without signalling.
                    reply.readException();
                    reply.readInt();
                } finally {
                    // Both parcels are recycled in finally, even when transact or readException
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            } catch (RemoteException e) {
                return;
            }
        }
    }

    /**
     * Rejects null with NullPointerException before storing, so field4 never becomes null through
     * this setter.
     */
    public final void setDynamicRange(u_2 dynamicRange) {
        if (dynamicRange != null) {
            this.field4 = dynamicRange;
            return;
        }
        throw new NullPointerException("Null dynamicRange");
    }

    /**
     * Same lookup and error as buildDeepLink without touching the intent: the first target id that
     * findDestination cannot find throws IllegalArgumentException, and an empty list passes.
     */
    public final void validateDestinations() {
        for (z_2 target : (List<z_2>) this.field3) {
            int destinationId = target.a;
            if (findDestination(destinationId) != null) {
            } else {
                int ignored = b0_2.m0;
                throw new IllegalArgumentException(h_2.q("Navigation destination ", a5.NavigationNames.displayName((Context) this.field0, destinationId), " cannot be found in the navigation graph ").append((d0_2) this.field2).toString());
            }
        }
    }

    /**
     * Slot order differs from parameter order: the wrapper goes first into field0 and the
     * generator last into field4, matching the casts in D and a.
     */
    public SignalGenerator(g_2 generator, y8.a_2 wrapper, av info, tu callback, jt0 tracker) {
        this.kind = 8;
        this.field0 = wrapper;
        this.field1 = info;
        this.field2 = callback;
        this.field3 = tracker;
        this.field4 = generator;
    }

    /**
     * The caller supplies kind and all five slots directly, so matching them to a role is up to
     * the caller.
     */
    public SignalGenerator(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.field0 = first;
        this.field1 = second;
        this.field2 = third;
        this.field3 = fourth;
        this.field4 = fifth;
    }

    // Selects which of the merged roles this instance plays; the slots below are interpreted accordingly
    public int kind;

    /**
     * Untyped slots reinterpreted per role, e.g. field2 is the tu callback for kind 8, the d0_2
     * graph for deep links, the p0_2 reader in getAcquiredCount and the callback in
     * sendCustomTabsSession.
     */
    public Object field0;
    public Object field1;
    public Object field2;
    public Object field3;
    public Object field4;

    /**
     * Kind 4 deep-link setup: an Activity targets its own class, any other context targets the
     * package's launch intent, and an empty Intent is the fallback when the package manager
     * returns none. field3 starts as an empty list, so buildDeepLink refuses to run until targets
     * are added, and field2 stays null unless set afterwards.
     */
    public SignalGenerator(Context context) {
        super();
        this.kind = 4;
        this.field0 = context;
        Intent intent = context instanceof Activity ? new Intent((Context) this.field0, ((Context) this.field0).getClass()) : context.getPackageManager().getLaunchIntentForPackage(((Context) this.field0).getPackageName());
        if (intent == null) {
            intent = new Intent();
        }
        intent.addFlags(268468224);
        this.field1 = intent;
        this.field3 = new ArrayList();
    }

    /**
     * Delegates to the Context constructor with controller.a, then stores controller.j() in field2
     * as the graph that findDestination searches.
     */
    public SignalGenerator(c3.NavController controller) {
        this(controller.a);
        this.field2 = controller.j();
    }

    /**
     * kind is not assigned here and keeps its default of 0, so toString falls back to
     * Object.toString; field0 gets a fresh lock object for sendCustomTabsSession.
     */
    public SignalGenerator(a.ICustomTabsService service, MainThreadHolder mainThreadHolder, ComponentName componentName) {
        this.field0 = new Object();
        this.field1 = service;
        this.field2 = mainThreadHolder;
        this.field3 = componentName;
        this.field4 = null;
    }

    /**
     * Kinds 2, 6, 7 and 10 to 13 leave every slot null; 9 presets field4 for buildAccount; 17
     * wires the registry components; any other value, including 3, 4 and 8, gets an empty HashSet
     * in field0.
     */
    public SignalGenerator(int type) {
        super();

        this.kind = type;
        switch (this.kind) {
            case 2:
                return;
            case 6:
                return;
            case 7:
                return;
            case 9:
                this.field4 = q7.SignInOptions.DEFAULT;
                return;
            case 10:
                return;
            case 11:
                return;
            case 12:
                return;
            case 13:
                return;
            case 17:
                // Each component receives this while it is still being built, and field0 to field3
                // are created before the c0_2 logger is stored in field4.
                this.field0 = new xd.a_2(this);
                this.field1 = new n_2(this);
                this.field2 = new ScopeRegistry(this);
                this.field3 = new l4.PropertyRegistry(this);
                this.field4 = new c0_2();
                return;
            default:
                this.field0 = new HashSet();
                this.field1 = null;
                return;
        }
    }
}
