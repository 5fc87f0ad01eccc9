/*
 * Implements a two-argument function whose branch is chosen by the tag fixed at construction;
 * target holds the object that branch works on, across 29 numbered cases plus a default. Many
 * branches are composable bodies: arg1 is the Composer and arg2 the change flags, and they either
 * render content or skip their group. Others pass values to the target: launching a load task,
 * testing rectangles, setting a position, sending camera values, validating saveable lists or
 * checking a coroutine context. Three branches react to a changed-key set under the target's lock
 * and notify handlers; the flow branch and the default branch do so only after releasing the lock.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.RectF;

import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.collection.ScatterSetKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Recomposer.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dordano.locationsimulator.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.Job;

/**
 * Each branch casts target and the arguments without checking, so the caller must pair the tag
 * with matching types, or a ClassCastException is thrown.
 */
public final class TaggedLambda implements Function2 {

    /**
     * Selects the branch in invoke; any value outside 0..28 falls to the default branch, which
     * expects a Subscriber target.
     */
    public final int tag;
    public final Object target;

    /**
     * The leading int is not stored, so this gives the same object as the two-argument
     * constructor.
     */
    public TaggedLambda(int unused, int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    public TaggedLambda(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Set only by the default branch, and called after that branch releases its lock.
        CallbackHandler handler = null;
        // Shared result slot: it stays null for an empty list in case 18, holds the notifier in
        // case 24 and holds the handler in the default branch.
        Object obj = null;
        switch (this.tag) {
            case 0:
                Painter painter = (Painter) this.target;
                Composer drawScope = (Composer) arg1;
                int intValue = (Integer) arg2;
                // The body runs only when the composer's shouldExecute accepts the flag test,
                // which is false when the low two bits equal 2; otherwise the group is skipped to
                // its end. Cases 10, 11, 12, 16, 20, 27 and 28 use the same guard.
                if (drawScope.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    painter.paint(0, drawScope);
                } else {
                    drawScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ScopeHolder scopeHolder = (ScopeHolder) this.target;
                float first = (Float) arg1;
                float second = (Float) arg2;
                // Starts a LoadTask on the holder's scope with both floats and returns true at
                // once, without waiting for the task.
                Launcher.launch(scopeHolder.getScope(), null, new LoadTask(scopeHolder, first, second, null), 3);
                return Boolean.TRUE;
            case 2:
                Logger logger = (Logger) this.target;
                RectF rectF = (RectF) arg1;
                RectF rectF2 = (RectF) arg2;
                FloatRect floatRect = FloatRect.of(rectF);
                FloatRect floatRect2 = FloatRect.of(rectF2);
                boolean matches;
                // Level 18 counts any overlap as a match; every other level needs the first
                // rectangle's centre inside the second. Example: [0,0,10,10] against [8,8,20,20]
                // overlaps, but centre (5,5) lies outside, so only level 18 matches.
                switch (logger.level) {
                    case 18:
                        matches = floatRect.intersects(floatRect2);
                        break;
                    default:
                        matches = floatRect2.contains(floatRect.center());
                        break;
                }
                return Boolean.valueOf(matches);
            case 3:
                ValueSink valueSink = (ValueSink) this.target;
                Composer nodeScope = (Composer) arg1;
                // This branch and cases 6, 8, 9, 13, 14, 15 and 23 all hand the composer and
                // ResultKt.key(1) to a render call on the target.
                valueSink.doApply(ResultKt.key(1), nodeScope);
                return Unit.INSTANCE;
            case 4:
                Composer drawScope2 = (Composer) this.target;
                Modifier p1 = (Modifier) arg1;
                Modifier iterableValue = (Modifier) arg2;
                // A ValueWrapper is first turned into a real modifier by calling its factory with
                // the Modifier companion and the composer and materialising the result; any other
                // modifier is chained after p1 as it is.
                if (iterableValue instanceof ValueWrapper) {
                    ValueFactory factory = ((ValueWrapper) iterableValue).scheme;
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(factory, 3);
                    iterableValue = ComposedModifierKt.materializeModifier(drawScope2, (Modifier) factory.get(Modifier.Companion, drawScope2, 0));
                }
                return p1.then(iterableValue);
            case 5:
                Emitter emitter = (Emitter) this.target;
                // The three type checks on arg2 are independent, so an object of several of these
                // types is registered, handled and reset in that order.
                if (arg2 instanceof Listener) {
                    Listener listener = (Listener) arg2;
                    MutableScatterSet listeners = emitter.listeners;
                    // The listener set is created on the first registration and kept on the
                    // emitter for later calls.
                    if (listeners == null) {
                        ScatterSet empty = ScatterSetKt.emptyScatterSet();
                        listeners = new MutableScatterSet();
                        emitter.listeners = listeners;
                    }
                    listeners.add(listener);
                    emitter.dispatcher.dispatch(listener);
                }
                if (arg2 instanceof Event) {
                    emitter.handle((Event) arg2);
                }
                if (arg2 instanceof Resettable) {
                    ((Resettable) arg2).reset();
                }
                return Unit.INSTANCE;
            case 6:
                TextFieldSession textFieldSession = (TextFieldSession) this.target;
                Composer drawScope3 = (Composer) arg1;
                SessionBinder.bind(textFieldSession, drawScope3, ResultKt.key(1));
                return Unit.INSTANCE;
            case 7:
                TextState textState = (TextState) this.target;
                Composer nodeScope2 = (Composer) arg1;
                // The text is read between the start and end of a replaceable group and returned
                // as the result instead of Unit.
                nodeScope2.startReplaceableGroup(666084174);
                String str = textState.text;
                nodeScope2.endReplaceableGroup();
                return str;
            case 8:
                ((Section) this.target).render((Composer) arg1, ResultKt.key(1));
                return Unit.INSTANCE;
            case 9:
                SlotContent slot = (SlotContent) this.target;
                Composer drawScope4 = (Composer) arg1;
                slot.apply(ResultKt.key(1), drawScope4);
                return Unit.INSTANCE;
            case 10:
                OptionalContent optionalContent = (OptionalContent) this.target;
                Composer drawScope5 = (Composer) arg1;
                int intValue2 = (Integer) arg2;
                if (drawScope5.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // A null content still opens and closes a group, under a different key from
                    // the non-null case, so both paths leave exactly one group.
                    if (optionalContent == null) {
                        drawScope5.startReplaceableGroup(-950499134);
                    } else {
                        drawScope5.startReplaceableGroup(-950499133);
                        optionalContent.render(null, null, drawScope5, 0);
                    }
                    drawScope5.endReplaceableGroup();
                } else {
                    drawScope5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer drawScope6 = (Composer) arg1;
                int intValue3 = (Integer) arg2;
                if (drawScope6.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    throw null;
                }
                drawScope6.skipToGroupEnd();
                return Unit.INSTANCE;
            case 12:
                FileRemoval fileRemoval = (FileRemoval) this.target;
                Composer drawScope7 = (Composer) arg1;
                int intValue4 = (Integer) arg2;
                if (drawScope7.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // The message wraps the file name in double quotes and appends a fixed notice.
                    TextView.text(Strings.concat("\"", fileRemoval.fileName, "\" will be removed from the app. The original file isn't affected."),
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, drawScope7, 0, 0, 262142);
                } else {
                    drawScope7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Menu menu = (Menu) this.target;
                Composer menuScope = (Composer) arg1;
                menu.show(menuScope, ResultKt.key(1));
                return Unit.INSTANCE;
            case 14:
                Transform transform = (Transform) this.target;
                Composer transformScope = (Composer) arg1;
                TransformRenderer.render(transform, transformScope, ResultKt.key(1));
                return Unit.INSTANCE;
            case 15:
                Callout callout = (Callout) this.target;
                Composer nodeScope3 = (Composer) arg1;
                callout.render(ResultKt.key(1), nodeScope3);
                return Unit.INSTANCE;
            case 16:
                LockToggle lockToggle = (LockToggle) this.target;
                Composer drawScope8 = (Composer) arg1;
                int intValue5 = (Integer) arg2;
                if (drawScope8.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    ImageVector imageVector;
                    // Each icon is built once as a 24 by 24 vector and kept in a static field;
                    // later calls reuse the stored vector and never rebuild it.
                    if (lockToggle.locked) {
                        imageVector = IconCache.lockIcon;
                        if (imageVector == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = ImageVectorBuilder.fillType;
                            Brush2 brush = new Brush2(ColorPalette.defaultColor);
                            PathBuilder pathBuilder = new PathBuilder(4);
                            pathBuilder.addLineTo(18.0f, 8.0f);
                            pathBuilder.addVerticalLineTo(-1.0f);
                            pathBuilder.addMoveTo(17.0f, 6.0f);
                            pathBuilder.addSmoothCubicTo(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                            pathBuilder.addQuadTo(7.0f, 3.24f, 7.0f, 6.0f);
                            pathBuilder.addRotation(2.0f);
                            pathBuilder.addMoveTo(6.0f, 8.0f);
                            pathBuilder.addSmoothCubicTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            pathBuilder.addRotation(10.0f);
                            pathBuilder.addSmoothCubicTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            pathBuilder.addVerticalLineTo(12.0f);
                            pathBuilder.addSmoothCubicTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pathBuilder.addMoveTo(20.0f, 10.0f);
                            pathBuilder.addSmoothCubicTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            pathBuilder.addClosePath();
                            pathBuilder.addLineTo(12.0f, 17.0f);
                            pathBuilder.addSmoothCubicTo(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                            pathBuilder.addSmoothQuadTo(0.9f, -2.0f, 2.0f, -2.0f);
                            pathBuilder.addSmoothQuadTo(2.0f, 0.9f, 2.0f, 2.0f);
                            pathBuilder.addSmoothQuadTo(-0.9f, 2.0f, -2.0f, 2.0f);
                            pathBuilder.addClosePath();
                            pathBuilder.addLineTo(15.1f, 8.0f);
                            pathBuilder.addMoveTo(8.9f, 8.0f);
                            pathBuilder.addMoveTo(8.9f, 6.0f);
                            pathBuilder.addSmoothCubicTo(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
                            pathBuilder.addSmoothCubicTo(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
                            pathBuilder.addRotation(2.0f);
                            pathBuilder.addClosePath();
                            // The path is attached with a solid brush in the default colour, then
                            // the vector is built and cached for the next call.
                            ImageVectorBuilder.addPath(builder, pathBuilder.entries, brush);
                            imageVector = builder.build();
                            IconCache.lockIcon = imageVector;
                        }
                    } else {
                        imageVector = CoroutineIntrinsics.lockOpenIcon;
                        if (imageVector == null) {
                            ImageVectorBuilder builder2 = new ImageVectorBuilder("Filled.LockOpen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType2 = ImageVectorBuilder.fillType;
                            Brush2 brush2 = new Brush2(ColorPalette.defaultColor);
                            PathBuilder pathBuilder2 = new PathBuilder(4);
                            pathBuilder2.addLineTo(12.0f, 17.0f);
                            pathBuilder2.addSmoothCubicTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pathBuilder2.addSmoothQuadTo(-0.9f, -2.0f, -2.0f, -2.0f);
                            pathBuilder2.addSmoothQuadTo(-2.0f, 0.9f, -2.0f, 2.0f);
                            pathBuilder2.addSmoothQuadTo(0.9f, 2.0f, 2.0f, 2.0f);
                            pathBuilder2.addClosePath();
                            pathBuilder2.addLineTo(18.0f, 8.0f);
                            pathBuilder2.addVerticalLineTo(-1.0f);
                            pathBuilder2.addMoveTo(17.0f, 6.0f);
                            pathBuilder2.addSmoothCubicTo(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                            pathBuilder2.addQuadTo(7.0f, 3.24f, 7.0f, 6.0f);
                            pathBuilder2.addVerticalLineTo(1.9f);
                            pathBuilder2.addSmoothCubicTo(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
                            pathBuilder2.addSmoothCubicTo(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
                            pathBuilder2.addRotation(2.0f);
                            pathBuilder2.addMoveTo(6.0f, 8.0f);
                            pathBuilder2.addSmoothCubicTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            pathBuilder2.addRotation(10.0f);
                            pathBuilder2.addSmoothCubicTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            pathBuilder2.addVerticalLineTo(12.0f);
                            pathBuilder2.addSmoothCubicTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            pathBuilder2.addMoveTo(20.0f, 10.0f);
                            pathBuilder2.addSmoothCubicTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            pathBuilder2.addClosePath();
                            pathBuilder2.addLineTo(18.0f, 20.0f);
                            pathBuilder2.addMoveTo(6.0f, 20.0f);
                            pathBuilder2.addMoveTo(6.0f, 10.0f);
                            pathBuilder2.addVerticalLineTo(12.0f);
                            pathBuilder2.addRotation(10.0f);
                            pathBuilder2.addClosePath();
                            ImageVectorBuilder.addPath(builder2, pathBuilder2.entries, brush2);
                            imageVector = builder2.build();
                            CoroutineIntrinsics.lockOpenIcon = imageVector;
                        }
                    }
                    // Both lock states end at this icon call, differing only in the vector passed.
                    IconView.icon(imageVector, null, null, 0L, drawScope8, 48, 12);
                } else {
                    drawScope8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Setter setter = (Setter) this.target;
                LatLng2 newPosition = (LatLng2) arg1;
                // Replaces the setter's position with the new point from arg1.
                setter.position = newPosition;
                return Unit.INSTANCE;
            case 18:
                Function2 function2 = (Function2) this.target;
                SaveableContext saver = (SaveableContext) arg1;
                // The wrapped function produces the list to save; when a validator is present,
                // each non-null item must pass it, or an exception names the failing index and
                // item.
                List list = (List) function2.invoke(saver, arg2);
                int listSize = list.size();
                for (int i = 0; i < listSize; i++) {
                    Object item = list.get(i);
                    if (item != null) {
                        ValidatorHolder validatorHolder = saver.validator;
                        if (validatorHolder != null && !validatorHolder.canSave(item)) {
                            throw new IllegalArgumentException(("item at index " + i + " can't be saved: " + item).toString());
                        }
                    }
                }
                // An empty list yields null rather than an empty copy, and a non-empty one is
                // copied into a new ArrayList. Example: [a, null] returns a two-element copy,
                // because null items skip validation.
                return !list.isEmpty() ? new ArrayList<>(list) : obj;
            case 19:
                FrameObserver frameObserver = (FrameObserver) this.target;
                FrameInfo frameInfo = (FrameInfo) arg1;
                // Passes the frame time held in arg2 to the observer.
                frameObserver.update(((FrameTimeHolder) arg2).frameTime);
                return Unit.INSTANCE;
            case 20:
                MainActivity mainActivity = (MainActivity) this.target;
                Composer drawScope9 = (Composer) arg1;
                int intValue6 = (Integer) arg2;
                Object empty = Composer.Companion.getEmpty();
                if (drawScope9.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    Object[] inputs = new Object[0];
                    boolean changed = drawScope9.changedInstance(mainActivity);
                    // The remembered lambda is rebuilt when the activity instance changes or
                    // nothing is stored yet, and it serves as the initialiser for the saveable
                    // boolean.
                    Object rememberedValue = drawScope9.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ConfigLambda(mainActivity, 5);
                        drawScope9.updateRememberedValue(rememberedValue);
                    }
                    boolean booleanValue = (Boolean) RememberSaveableKt.rememberSaveable(inputs, (Function0) rememberedValue, drawScope9, 0);
                    SettingsRepository settingsRepository = mainActivity.settingsRepository;
                    if (settingsRepository == null) {
                        // Throws with the property name if settingsRepository was not assigned
                        // before this content composes.
                        Intrinsics.throwUninitializedPropertyAccessException("settingsRepository");
                        throw null;
                    }
                    MutableState rememberStartedState = ComposeUtils.rememberStartedState(settingsRepository.config, drawScope9);
                    // The theme mode ordinal decides darkTheme: 0 follows the system
                    // configuration, 1 forces false and 2 forces true; any other value goes to the
                    // no-match path and returns null.
                    int ordinal = ((AppSettings) rememberStartedState.getValue()).themeMode.ordinal();
                    boolean darkTheme;
                    if (ordinal == 0) {
                        drawScope9.startReplaceableGroup(324001790);
                        // follow the system night mode
                        darkTheme = (((Configuration) drawScope9.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 0x30) == 32;
                        drawScope9.endReplaceableGroup();
                    } else if (ordinal == 1) {
                        drawScope9.startReplaceableGroup(1454178183);
                        drawScope9.endReplaceableGroup();
                        darkTheme = false;
                    } else {
                        if (ordinal != 2) {
                            drawScope9.startReplaceableGroup(323999900);
                            drawScope9.endReplaceableGroup();
                            WhenBranches.noMatch();
                            return null;
                        }
                        drawScope9.startReplaceableGroup(1454217826);
                        drawScope9.endReplaceableGroup();
                        darkTheme = true;
                    }
                    Boolean valueOf = darkTheme;
                    // The theme-update object is recreated when the activity or darkTheme changes,
                    // and the DisposableEffect is keyed on darkTheme, so it restarts on each
                    // switch.
                    boolean changedInstance = drawScope9.changedInstance(mainActivity) | drawScope9.changed(darkTheme);
                    Object rememberedValue2 = drawScope9.rememberedValue();
                    if (changedInstance || rememberedValue2 == empty) {
                        rememberedValue2 = new ThemeUpdate(mainActivity, darkTheme, 1);
                        drawScope9.updateRememberedValue(rememberedValue2);
                    }
                    EffectsKt.DisposableEffect(valueOf, (Transform) rememberedValue2, drawScope9, 0);
                    // The content lambda is remembered and receives the settings state and the
                    // saved boolean; the dynamicColor setting goes straight to the theme.
                    ThemeKt.AppTheme(darkTheme, ((AppSettings) rememberStartedState.getValue()).dynamicColor, (Function2) ComposableLambdaKt.rememberComposableLambda(590861330, true, new ThemeContent(rememberStartedState, booleanValue), drawScope9, 54), drawScope9, 384);
                } else {
                    drawScope9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                MapCallbacks mapCallbacks = (MapCallbacks) this.target;
                LatLng2 center = (LatLng2) arg1;
                double zoom = (Double) arg2;
                // Sends centre and zoom as one array [lat, lng, zoom] under "camera"; for example,
                // centre (45.0, 7.6) at zoom 12 sends [45.0, 7.6, 12.0].
                mapCallbacks.channel.send("camera", new double[]{center.lat, center.lng, zoom});
                return Unit.INSTANCE;
            case 22:
                Tracker tracker = (Tracker) this.target;
                Set keys = (Set) arg1;
                Snapshot signal = (Snapshot) arg2;
                Ref.ObjectRef holder = new Ref.ObjectRef();
                // Everything below, including the handler calls, runs while holding tracker.lock.
                synchronized (tracker.lock) {
                    MutableScatterMap values = tracker.values;
                    // The step is given each key of the tracker's values map; the handler list
                    // read afterwards from holder is whatever the step stored there.
                    CollectorStep step = new CollectorStep(keys, tracker, holder, 12);
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(step, 1);
                    Object[] tableKeys = values.keys;
                    long[] metadata = values.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        // walk the table eight slots at a time, visiting only occupied slots
                        while (true) {
                            long word = metadata[group];
                            // A group is skipped whole when this mask test equals the constant;
                            // otherwise its slots are checked one byte at a time from the low end.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 for every group before lastGroup and 7 for lastGroup
                                // itself: when group equals lastGroup the difference is 0, its
                                // complement is -1, and the unsigned shift yields 1.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int index = 0; index < slotCount; index++) {
                                    if ((word & 0xffL) < 128L) {
                                        // The slot index is group × 8 plus the position within the
                                        // group, which matches the byte just tested before the
                                        // shift.
                                        step.accept(tableKeys[(group << 3) + index]);
                                    }
                                    word >>= 8;
                                }
                                // Only the last group has fewer than 8 slots, so this ends the
                                // walk after it.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // holder stays null when the step stored nothing, and then no handler runs.
                    List list2 = (List) holder.element;
                    if (list2 != null) {
                        int size = list2.size();
                        for (int i4 = 0; i4 < size; i4++) {
                            ((CallbackHandler) list2.get(i4)).transform(Unit.INSTANCE);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 23:
                Tooltip tooltip = (Tooltip) this.target;
                Composer nodeScope4 = (Composer) arg1;
                tooltip.doApply(ResultKt.key(1), nodeScope4);
                return Unit.INSTANCE;
            case 24:
                Flow flow = (Flow) this.target;
                Set keys2 = (Set) arg1;
                Snapshot signal2 = (Snapshot) arg2;
                synchronized (flow.lock) {
                    // Changes are collected only when the recomposer state is at or past Idle;
                    // otherwise the set is ignored and nothing is emitted.
                    if (((State) flow.stateHolder.getValue()).compareTo(State.Idle) >= 0) {
                        MutableScatterSet pending = flow.listeners;
                        // A WrappedSet is scanned through its backing scatter set with the same
                        // group walk as case 22, and other sets are iterated normally; both paths
                        // leave out TrackedValue elements for which isTracked(1) is false.
                        if (keys2 instanceof WrappedSet) {
                            MutableScatterSet wrapped = ((WrappedSet) keys2).elements;
                            Object[] elements = wrapped.elements;
                            long[] metadata2 = wrapped.metadata;
                            int lastGroup2 = metadata2.length - 2;
                            if (lastGroup2 >= 0) {
                                int group2 = 0;
                                while (true) {
                                    long word2 = metadata2[group2];
                                    if ((~word2 << 7 & word2 & 0x8080808080808080L) != -9187201950435737472L) {
                                        int slotCount2 = 8 - (~(group2 - lastGroup2) >>> 31);
                                        for (int index2 = 0; index2 < slotCount2; index2++) {
                                            if ((word2 & 0xffL) < 128L) {
                                                Object element = elements[(group2 << 3) + index2];
                                                if (!(element instanceof TrackedValue) || ((TrackedValue) element).isTracked(1)) {
                                                    pending.add(element);
                                                }
                                            }
                                            word2 >>= 8;
                                        }
                                        if (slotCount2 != 8) {
                                            break;
                                        }
                                    }
                                    if (group2 == lastGroup2) {
                                        break;
                                    }
                                    group2++;
                                }
                            }
                        } else {
                            for (Object element2 : keys2) {
                                if (element2 instanceof TrackedValue && !((TrackedValue) element2).isTracked(1)) {
                                    continue;
                                }
                                pending.add(element2);
                            }
                        }
                        // The notifier is taken under the lock but emitted after release; a null
                        // result means no emission.
                        obj = flow.snapshot();
                    }
                }
                if (obj != null) {
                    ((Notifier) obj).emit(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 25:
                CoroutineHolder coroutineHolder = (CoroutineHolder) this.target;
                int i5 = (Integer) arg1;
                CoroutineContext.Element context = (CoroutineContext.Element) arg2;
                // arg1 is a running count and arg2 one element of the emitting context; the result
                // is the count plus one on a match, or Integer.MIN_VALUE on a mismatch.
                CoroutineContext.Key key8 = context.getKey();
                CoroutineContext.Element context2 = coroutineHolder.scope.get(key8);
                // For the Job element, the emitting job's parent chain is followed through
                // ChildAware wrappers until it reaches the scope's job, null, or a job that is not
                // ChildAware; stopping anywhere but the scope's job throws.
                if (key8 == Job.Key) {
                    Job keyMapper = (Job) context2;
                    Job keyMapper2 = (Job) context;
                    while (keyMapper2 != null && keyMapper2 != keyMapper) {
                        if (!(keyMapper2 instanceof ChildAware)) {
                            break;
                        }
                        Job job = ((ChildAware) keyMapper2).job();
                        if (job == null) {
                            keyMapper2 = null;
                        } else {
                            keyMapper2 = job.getParent();
                        }
                    }
                    if (keyMapper2 != keyMapper) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + keyMapper2 + ", expected child of " + keyMapper + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A matching job adds to the count only when the scope has a job, so two null
                    // jobs leave it unchanged. Example: count 2 with matching jobs returns 3.
                    if (keyMapper != null) {
                        i5++;
                    }
                } else if (context != context2) {
                    // Any other element that is not the same instance as the scope's element marks
                    // the context as different.
                    i5 = Integer.MIN_VALUE;
                } else {
                    i5++;
                }
                return Integer.valueOf(i5);
            case 26:
                FrameClock frameClock = (FrameClock) this.target;
                FrameInfo frameInfo2 = (FrameInfo) arg1;
                FrameTimeHolder holder2 = (FrameTimeHolder) arg2;
                // The frame info is reset before the clock takes the new frame time from arg2.
                frameInfo2.reset();
                frameClock.frameTime = holder2.frameTime;
                return Unit.INSTANCE;
            case 27:
                Dialog dialog = (Dialog) this.target;
                Composer drawScope10 = (Composer) arg1;
                int intValue7 = (Integer) arg2;
                if (drawScope10.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    TextView.text(dialog.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, drawScope10, 0, 0, 262142);
                } else {
                    drawScope10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                Range range = (Range) this.target;
                Composer drawScope11 = (Composer) arg1;
                int intValue8 = (Integer) arg2;
                if (drawScope11.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    // Both bounds go through ResultKt.format and are joined into one "Between …
                    // and …" line.
                    TextView.text("Between " + ResultKt.format(Double.valueOf(range.lower).doubleValue()) + " and "
                            + ResultKt.format(Double.valueOf(range.upper).doubleValue()), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, drawScope11, 0, 0, 262142);
                } else {
                    drawScope11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Subscriber read = (Subscriber) this.target;
                Set keys3 = (Set) arg1;
                Snapshot signal3 = (Snapshot) arg2;
                // Under the subscriber's lock: with no cache, the handler is chosen when the
                // changed set contains read.key; with a cache, it is chosen when any cached
                // element is in the set, and the labelled break ends the scan at the first hit.
                synchronized (read.lock) {
                    MutableScatterSet listenerSet = read.cache;
                    if (listenerSet == null) {
                        if (CollectionsKt.contains((Iterable) keys3, read.key)) {
                            handler = read.handler;
                            obj = handler;
                        }
                    } else {
                        Object[] cached = listenerSet.elements;
                        long[] metadata3 = listenerSet.metadata;
                        int lastGroup3 = metadata3.length - 2;
                        if (lastGroup3 >= 0) {
                            int group3 = 0;
                            scan:
                            while (true) {
                                long word3 = metadata3[group3];
                                if ((~word3 << 7 & word3 & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slotCount3 = 8 - (~(group3 - lastGroup3) >>> 31);
                                    for (int index3 = 0; index3 < slotCount3; index3++) {
                                        if ((word3 & 0xffL) < 128L && keys3.contains(cached[(group3 << 3) + index3])) {
                                            handler = read.handler;
                                            obj = handler;
                                            break scan;
                                        }
                                        word3 >>= 8;
                                    }
                                    if (slotCount3 != 8) {
                                        break;
                                    }
                                }
                                if (group3 == lastGroup3) {
                                    break;
                                }
                                group3++;
                            }
                        }
                    }
                }
                if (obj != null) {
                    // The handler runs after the lock is released, and only once even when several
                    // keys match.
                    handler.transform(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
        }
    }
}
