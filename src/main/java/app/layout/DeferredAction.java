/*
 * Packs several small deferred tasks into one zero-argument Kotlin function, with kind choosing
 * the task and how receiver and argument are cast. Kind 1 returns a datastore File for a
 * preference file, kind 2 unregisters a constraint listener, kind 3 lazily fills a single
 * instance's value, and any other kind removes a parameters holder from a scope. Every kind except
 * 1 runs through runAction and returns Unit. A caller must pair each kind with the matching
 * receiver and argument types, or the casts fail with a ClassCastException.
 */
package app.layout;

import android.content.Context;

import app.datastore.PreferenceFile;
import app.instance.SingleInstance;
import app.state.ConstraintSubscriber;
import app.state.ConstraintController;

import j4.ConstraintTracker;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.error.InstanceCreationException;
import org.koin.core.instance.InstanceContext;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import com.google.android.gms.internal.play_billing.y1_2;

import java.io.File;
import java.util.ArrayList;

public final class DeferredAction extends Lambda implements Function0 {
    /**
     * Selects the branch in both invoke and runAction and fixes which types receiver and argument
     * must have.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public DeferredAction(Object obj, int kind, Object obj2) {
        super(0);
        this.kind = kind;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 1:
                Context context = (Context) this.receiver;
                y1_2.q("applicationContext", context);
                String str = ((PreferenceFile) this.argument).name;
                y1_2.r("name", str);
                // The file name is built from the preference file's name and the preferences_pb
                // suffix through y1_2.R, and the file goes in a datastore folder under the
                // application context's files directory.
                String fileName = y1_2.R(str, ".preferences_pb");
                y1_2.r("fileName", fileName);
                return new File(context.getApplicationContext().getFilesDir(), y1_2.R("datastore/", fileName));
            // Kind 2, kind 3 and every value other than 1 run only for their side effects and
            // return Unit, so kind 3 does not hand back the created value.
            case 2:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }

    public final void runAction() {
        try {
            switch (this.kind) {
                // Reached for every kind other than 2 and 3; it removes this call's
                // ParametersHolder from the scope's parameter stack.
                default:
                    Scope scope = (Scope) this.receiver;
                    scope.get_parameterStackLocal().get().remove((ParametersHolder) this.argument);
                    return;
                case 3:
                    SingleInstance instance = (SingleInstance) this.receiver;
                    // Creation runs only while value is still null, so a value that is already set
                    // is kept and repeat calls do nothing; no lock is taken around this check.
                    if (instance.value == null) {
                        InstanceContext binding = (InstanceContext) this.argument;
                        y1_2.r("context", binding);
                        Object obj = instance.value;
                        if (obj == null) {
                            Logger logger = binding.getLogger();
                            BeanDefinition definition = instance.definition;
                            String str = "| (+) '" + definition + "'";
                            if (logger.isAt(Level.DEBUG)) {
                                logger.display(Level.DEBUG, str);
                            }
                            try {
                                // A binding without parameters gets a new empty ParametersHolder,
                                // so the definition is always invoked with a non-null holder.
                                ParametersHolder parameters = binding.getParameters();
                                if (parameters == null) {
                                    parameters = new ParametersHolder();
                                }
                                obj = definition.getDefinition().invoke(binding.getScope(), parameters);
                            } catch (Exception e) {
                                StringBuilder sb = new StringBuilder();
                                sb.append(e);
                                sb.append("\n\t");
                                StackTraceElement[] stackTrace = e.getStackTrace();
                                y1_2.q("e.stackTrace", stackTrace);
                                // The logged trace keeps frames up to, but not including, the
                                // first sun.reflect frame, and joinToString with limit -1 joins
                                // all kept frames with newline-tab separators.
                                ArrayList arrayList = new ArrayList();
                                for (StackTraceElement stackTraceElement : stackTrace) {
                                    String className = stackTraceElement.getClassName();
                                    y1_2.q("it.className", className);
                                    // reflection frames and everything below them are left out
                                    if (className.startsWith("sun.reflect")) {
                                        break;
                                    }
                                    arrayList.add(stackTraceElement);
                                }
                                String trace = sb.append(CollectionsKt.joinToString(arrayList, "\n\t", "", "", -1, "...", null)).toString();
                                Logger errorLogger = binding.getLogger();
                                String str2 = "* Instance creation error : could not create instance for '" + definition + "': " + trace;
                                if (errorLogger.isAt(Level.ERROR)) {
                                    errorLogger.display(Level.ERROR, str2);
                                }
                                // The error is logged first and then rethrown with the original
                                // exception as its cause; value stays null, so a later call tries
                                // creation again.
                                throw new InstanceCreationException("Could not create instance for '" + definition + "'", e);
                            }
                        } else if (obj == null) {
                            throw new IllegalStateException("Single instance created couldn't return value".toString());
                        }
                        instance.value = obj;
                        return;
                    }
                    return;
                case 2:
                    ConstraintTracker tracker = ((ConstraintController) this.receiver).tracker;
                    ConstraintSubscriber listener = (ConstraintSubscriber) this.argument;
                    tracker.getClass();
                    y1_2.r("listener", listener);
                    // Removal and the emptiness check happen together under the lock on tracker.c,
                    // and tracker.b() runs only when this call removed the listener and left d
                    // empty, so removing the same listener a second time does not reach it.
                    synchronized (tracker.c) {
                        if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                            tracker.b();
                        }
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
