/*
 * A single three-argument function object that stands in for seven composable bodies, chosen by
 * mode. The bodies are a status column built from LocationStatusViewModel state, a lazy-layout
 * host with prefetching, ListUtils.action buttons (modes 3 and 5), an export list or details view,
 * a context menu item, and a text-field cursor modifier. Each constructor fills arg0 to arg3, and
 * invoke casts those captured values and p1 to p3 to the types its branch expects. Each branch
 * reads p2 as the Composer and caches callbacks through rememberedValue and updateRememberedValue,
 * rebuilding one only when a key changed or the slot is still empty. The default branch returns a
 * Modifier and the others return Unit.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.lazy.layout.AndroidPrefetchScheduler;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.CursorAnimationState;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

import com.dordano.locago.R;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ContentLambda implements Function3 {
    /**
     * Selects the branch of invoke, and with it the expected type of each of arg0 to arg3, so a
     * mode paired with the wrong arguments fails with ClassCastException when invoked.
     */
    public final int mode;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Builds a mode 2 instance for a context menu item: arg0 supplies the label, and arg2 and arg3
     * are passed through to ContextMenuItem.
     */
    public ContentLambda(Function2 labelSource, ContextMenuScope controller, Function3 content, Callback onClick) {
        this.mode = 2;
        arg0 = labelSource;
        arg1 = controller;
        arg2 = content;
        arg3 = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Sentinel that rememberedValue returns for a slot that was never written; every cache
        // check below compares against it.
        Object empty = Composer.Companion.getEmpty();
        switch (mode) {
            case 0: {
                LocationStatusViewModel vm = (LocationStatusViewModel) arg0;
                State state = (State) arg1;
                Context context = (Context) arg2;
                ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) arg3;
                PaddingValues modHolder = (PaddingValues) p1;
                Composer leaf = (Composer) p2;
                int changed = (Integer) p3;
                int effective = changed;
                // Bits 1 to 3 of the changed flags describe p1; when they are 0 the caller did not
                // know, so the composer is asked and 4 (different) or 2 (same) is recorded.
                if ((changed & 6) == 0) {
                    effective |= leaf.changed(modHolder) ? 4 : 2;
                }
                // Skipping is allowed only when the masked bits equal 18. Example: changed is 16
                // and modHolder is unchanged, so effective becomes 18 and the first argument is
                // false, letting the composer skip; had modHolder changed, effective would be 20,
                // masked to 16, and the body runs.
                if (leaf.shouldExecute((effective & 0x13) != 18, effective & 1)) {
                    // Each call wraps the previous result, so the order here decides whether the
                    // 16 of padding sits inside or outside the modHolder padding and the
                    // ColorFilterFactory state.
                    Modifier modifier = SizeModifiers.CONTENT_FILL;
                    modifier = Lifecycle.inScope(modifier, modHolder);
                    modifier = ColorFilterFactory.applyState(modifier, ColorFilterFactory.rememberState(leaf), true);
                    modifier = Lifecycle.withPadding(modifier, 16.0f);

                    Arrangement.Vertical pv = Lifecycle.spacedBy(12.0f);
                    // Column policy with 12 of spacing between children and start alignment.
                    MeasurePolicy state0 = ColumnKt.columnMeasurePolicy(pv, Alignment.Companion.getStart(), leaf, 6);

                    // Hash of the current composite key, folded to an int and stored on the node
                    // together with the measure policy and the composition locals.
                    int bg = Long.hashCode(leaf.getCompositeKeyHashCode());
                    CompositionLocalMap measurePolicy = leaf.getCurrentCompositionLocalMap();
                    Modifier modFinal = ComposedModifierKt.materializeModifier(leaf, modifier);

                    // Opens the layout node, created on first insertion and reused afterwards; its
                    // properties are set right after, and everything emitted before endNode
                    // becomes its child.
                    leaf.startReusableNode();
                    if (leaf.getInserting()) {
                        leaf.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        leaf.useNode();
                    }

                    CompositionLocals.set(Adapters.SET_POLICY, leaf, state0);
                    CompositionLocals.set(Adapters.SET_LOCALS, leaf, measurePolicy);
                    Integer bgInt = Integer.valueOf(bg);
                    CompositionLocals.set(Adapters.SET_KEY_HASH, leaf, bgInt);
                    CompositionLocals.commit(leaf);
                    CompositionLocals.set(Adapters.SET_MODIFIER, leaf, modFinal);

                    // A null overall status shows no heading; the two branches use different group
                    // keys so switching between them replaces the slot content instead of reusing
                    // it.
                    StatusState contentState = (StatusState) state.getValue();
                    Readiness title = contentState.overall;
                    if (title == null) {
                        leaf.startReplaceGroup(495084665);
                    } else {
                        leaf.startReplaceGroup(495084666);
                        List entries = ((StatusState) state.getValue()).checks;
                        // Counts checks whose status is WARNING; a count that wraps past
                        // Integer.MAX_VALUE turns negative and is reported as an overflow.
                        int warnCount = 0;
                        if (entries == null || !entries.isEmpty()) {
                            Iterator it = entries.iterator();
                            while (it.hasNext()) {
                                StatusCheck e = (StatusCheck) it.next();
                                if (e.status == CheckStatus.WARNING) {
                                    warnCount++;
                                    if (warnCount < 0) {
                                        throw new ArithmeticException("Count overflow has happened.");
                                    }
                                }
                            }
                        }
                        Lifecycle.showTitle(title, warnCount, leaf, 0);
                    }
                    leaf.endReplaceGroup();

                    // Each check gets its own remembered ActionRunnable, read from slots in list
                    // order; only the check instance is a key for rebuilding it, and showEntry
                    // receives the cached callback.
                    leaf.startReplaceGroup(-1092405943);
                    List entries2 = ((StatusState) state.getValue()).checks;
                    for (Object o : entries2) {
                        StatusCheck entry = (StatusCheck) o;
                        boolean changedEntry = leaf.changedInstance(entry);
                        Object cached = leaf.rememberedValue();
                        if (!changedEntry && cached != empty) {
                            // use cached
                        } else {
                            StatusCheck entryFinal = entry;
                            LocationStatusViewModel vmFinal = vm;
                            Context ctxFinal = context;
                            ActionRunnable info = new ActionRunnable(entryFinal, ctxFinal, vmFinal, launcher, 1);
                            cached = info;
                            leaf.updateRememberedValue(cached);
                        }
                        Lifecycle.showEntry(entry, (Callback) cached, leaf, 0);
                    }
                    leaf.endReplaceGroup();

                    StatusState state2 = (StatusState) state.getValue();
                    // The bound runSelfTest reference is cached per vm, so the same Callback
                    // object reaches showSelfTest across recompositions until vm changes.
                    boolean vmChanged = leaf.changedInstance(vm);
                    Object vmRefCached = leaf.rememberedValue();
                    if (vmChanged || vmRefCached == empty) {
                        SelfTestRef selfTestRef = new SelfTestRef(0, vm, LocationStatusViewModel.class, "runSelfTest", "runSelfTest()V", 0, 0, 2);
                        leaf.updateRememberedValue(selfTestRef);
                        vmRefCached = selfTestRef;
                    }
                    Lifecycle.showSelfTest(state2, (Callback) (KFunction) vmRefCached, leaf, 0);

                    DeviceInfo extra = ((StatusState) state.getValue()).device;
                    // The device card gets its content through a remembered lambda wrapping
                    // ContentBuilder mode 4 over the device info.
                    leaf.startReplaceGroup(495333286);
                    Cards.show(SizeModifiers.FOOTER_FILL, null, null, null, Types.rememberLambda(1864566188, new ContentBuilder(4, extra), leaf), leaf, 24582);
                    leaf.endReplaceGroup();

                    leaf.endNode();
                } else {
                    // The composer keeps what this group produced on its last run.
                    leaf.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                LazyLayoutPrefetchState host = (LazyLayoutPrefetchState) arg0;
                Modifier modifier = (Modifier) arg1;
                LazyLayoutMeasurePolicy scope = (LazyLayoutMeasurePolicy) arg2;
                State state = (State) arg3;
                SaveableStateHolder hostState = (SaveableStateHolder) p1;
                Composer leaf = (Composer) p2;

                // The item content factory and the SubcomposeLayoutState are remembered without
                // keys, so both live as long as this group stays in the composition; the state's
                // OffsetMapper reads from that same factory.
                Object cached = leaf.rememberedValue();
                if (cached == empty) {
                    StateAction cb = new StateAction(state, 13);
                    LazyLayoutItemContentFactory comp = new LazyLayoutItemContentFactory(hostState, cb);
                    cached = comp;
                    leaf.updateRememberedValue(cached);
                }
                LazyLayoutItemContentFactory composeCache = (LazyLayoutItemContentFactory) cached;

                cached = leaf.rememberedValue();
                if (cached == empty) {
                    cached = new SubcomposeLayoutState(new OffsetMapper(composeCache));
                    leaf.updateRememberedValue(cached);
                }
                SubcomposeLayoutState composable1 = (SubcomposeLayoutState) cached;

                // With a prefetch state, a scheduler is chosen and a disposable effect keyed on
                // the prefetch state, factory, layout state and scheduler is set up; without one,
                // an empty group with a different key keeps the slot table aligned.
                if (host != null) {
                    leaf.startReplaceGroup(1743490539);
                    leaf.startReplaceGroup(887527095);
                    PrefetchScheduler scheduler;
                    // When the build fingerprint is "robolectric", a remembered
                    // FallbackPrefetchScheduler is used instead of one bound to a View.
                    String fp = Build.FINGERPRINT;
                    if (fp != null && fp.equals("robolectric")) {
                        leaf.startReplaceGroup(1345548711);
                        Object qq = leaf.rememberedValue();
                        if (qq == empty) {
                            qq = new FallbackPrefetchScheduler();
                            leaf.updateRememberedValue(qq);
                        }
                        scheduler = (FallbackPrefetchScheduler) qq;
                        leaf.endReplaceGroup();
                    } else {
                        leaf.startReplaceGroup(1345729441);
                        View view = (View) leaf.consume(AndroidCompositionLocals_androidKt.getLocalView());
                        boolean viewChanged = leaf.changed(view);
                        Object existing = leaf.rememberedValue();
                        if (viewChanged || existing == empty) {
                            // The scheduler is stored as a tag on the host View, so every layout
                            // in that View shares one AndroidPrefetchScheduler; it is looked up
                            // again only when the View changes.
                            Object prop = view.getTag(R.id.compose_prefetch_scheduler);
                            PrefetchScheduler sched = null;
                            if (prop instanceof PrefetchScheduler) {
                                sched = (PrefetchScheduler) prop;
                            }
                            if (sched == null) {
                                sched = new AndroidPrefetchScheduler(view);
                                view.setTag(R.id.compose_prefetch_scheduler, sched);
                            }
                            existing = sched;
                            leaf.updateRememberedValue(existing);
                        }
                        scheduler = (PrefetchScheduler) existing;
                        leaf.endReplaceGroup();
                    }
                    leaf.endReplaceGroup();

                    Object[] keys = new Object[]{host, composeCache, composable1, scheduler};
                    // The non-short-circuit | makes every changed call run, which each check needs
                    // so that its slot is consumed in the same order on every composition.
                    boolean keyChanged = leaf.changed(host) | leaf.changedInstance(composeCache) | leaf.changedInstance(composable1) | leaf.changedInstance(scheduler);
                    Object cached2 = leaf.rememberedValue();
                    if (keyChanged || cached2 == empty) {
                        EffectLambda effect = new EffectLambda(host, composeCache, composable1, scheduler, 4);
                        leaf.updateRememberedValue(effect);
                        cached2 = effect;
                    }
                    Transform state2 = (Transform) cached2;
                    // Spread-key check: the key count is compared first, then each key, and any
                    // difference stores a new DisposableEffectHolder around the current effect.
                    Object[] keys2 = Arrays.copyOf(keys, 4);
                    boolean spreadChanged = leaf.changed(keys2.length);
                    for (Object k : keys2) {
                        spreadChanged |= leaf.changed(k);
                    }
                    Object spreadCached = leaf.rememberedValue();
                    if (spreadChanged || spreadCached == empty) {
                        leaf.updateRememberedValue(new DisposableEffectHolder(state2));
                    }
                    leaf.endReplaceGroup();
                } else {
                    leaf.startReplaceGroup(1744076749);
                    leaf.endReplaceGroup();
                }

                Modifier modChained = modifier;
                // InfoElement joins the modifier chain only when a prefetch state exists; a null
                // result from then keeps the original modifier.
                if (host != null) {
                    Modifier newModChained = modChained.then(new InfoElement(host));
                    if (newModChained != null) {
                        modChained = newModChained;
                    }
                }

                // The measure lambda, DualAction mode 19, is rebuilt when the factory or the
                // measure policy changes, and SubcomposeLayout measures with it against the
                // remembered state.
                boolean drawChanged = leaf.changed(composeCache) | leaf.changed(scope);
                Object draw2Cached = leaf.rememberedValue();
                if (drawChanged || draw2Cached == empty) {
                    draw2Cached = new DualAction(19, composeCache, scope);
                    leaf.updateRememberedValue(draw2Cached);
                }
                SubcomposeLayoutKt.SubcomposeLayout(composable1, modChained, (Function2) draw2Cached, leaf, 8, 0);

                return Unit.INSTANCE;
            }

            case 3: {
                Context context = (Context) arg2;
                State state = (State) arg1;
                CoroutineScope coroutineScope = (CoroutineScope) arg0;
                SnackbarHostState snackbarHost = (SnackbarHostState) arg3;
                Composer leaf = (Composer) p2;
                int changedFlags = (Integer) p3;

                // This branch does not read p1, so only bits 0 and 4 are tested: flags of 16 let
                // the composer skip, while 17 forces a run.
                if (leaf.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    // The callback is rebuilt when context, state or coroutineScope changes;
                    // snackbarHost is captured but is not a key.
                    boolean changed = leaf.changedInstance(context) | leaf.changed(state) | leaf.changedInstance(coroutineScope);
                    Object cached = leaf.rememberedValue();
                    if (changed || cached == empty) {
                        ActionRunnable cb = new ActionRunnable(context, coroutineScope, state, snackbarHost, 2);
                        leaf.updateRememberedValue(cb);
                        cached = cb;
                    }
                    ListUtils.action((Callback) cached, null, false, null, null, ColorFilterFactory.ACTION_CONTENT, leaf, 1572864, 62);
                } else {
                    leaf.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 5: {
                SessionRecord entries = (SessionRecord) arg0;
                HistoryViewModel errorHandler = (HistoryViewModel) arg1;
                State suggestionsState = (State) arg2;
                MutableState snackbarState = (MutableState) arg3;
                Composer leaf = (Composer) p2;
                int changedFlags = (Integer) p3;

                Object temp;

                // There are three outcomes, each under its own group key. A SessionRecord in arg0
                // gives an action over SessionAction; otherwise a null or empty item list shows
                // nothing, and a non-empty one gives an action over snackbarState.
                if (leaf.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    if (entries != null) {
                        leaf.startReplaceGroup(-1112242453);
                        boolean changed = leaf.changedInstance(errorHandler) | leaf.changedInstance(entries);
                        temp = leaf.rememberedValue();
                        if (changed || temp == empty) {
                            SessionAction handler = new SessionAction(errorHandler, entries, 1);
                            temp = handler;
                            leaf.updateRememberedValue(temp);
                        }
                        ListUtils.action((Callback) temp, null, false, null, null, ArrayConstants.PRIMARY_CONTENT, leaf, 1572864, 62);
                        leaf.endReplaceGroup();
                    } else {
                        HistoryState sugg = (HistoryState) suggestionsState.getValue();
                        Collection items = sugg.items;
                        if (items == null || items.isEmpty()) {
                            leaf.startReplaceGroup(-1111830680);
                            leaf.endReplaceGroup();
                        } else {
                            leaf.startReplaceGroup(-1112013270);
                            temp = leaf.rememberedValue();
                            if (temp == empty) {
                                // The StateAction over snackbarState is remembered with no keys,
                                // so its first instance is kept for the life of this group.
                                temp = new StateAction(snackbarState, 9);
                                leaf.updateRememberedValue(temp);
                            }
                            ListUtils.action((Callback) temp, null, false, null, null, ArrayConstants.SECONDARY_CONTENT, leaf, 1572870, 62);
                            leaf.endReplaceGroup();
                        }
                    }
                } else {
                    leaf.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 4: {
                ImportedTrack track = (ImportedTrack) arg0;
                ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) arg3;
                GpxExportViewModel vm = (GpxExportViewModel) arg1;
                State trackStateHolder = (State) arg2;
                PaddingValues modHolder = (PaddingValues) p1;
                Composer leaf = (Composer) p2;
                int changedFlags = (Integer) p3;

                // As in mode 0, unknown change bits for p1 are resolved by asking the composer.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= leaf.changed(modHolder) ? 4 : 2;
                }
                ExportState trackState;
                Function0 editCb;
                boolean changed = leaf.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1);
                if (changed) {
                    // A null track shows the list, with a file chooser callback keyed on launcher
                    // and a select reference keyed on vm; a non-null track shows the details view
                    // instead.
                    if (track == null) {
                        leaf.startReplaceGroup(-69855395);
                        trackState = (ExportState) trackStateHolder.getValue();
                        changed = leaf.changedInstance(launcher);
                        Object editCbCached = leaf.rememberedValue();
                        if (changed || editCbCached == empty) {
                            editCbCached = new FileChooserAction(launcher, 1);
                            leaf.updateRememberedValue(editCbCached);
                        }
                        editCb = (Function0) editCbCached;
                        changed = leaf.changedInstance(vm);
                        Object refCached = leaf.rememberedValue();
                        if (changed || refCached == empty) {
                            SelectRef submit = new SelectRef(1, vm, GpxExportViewModel.class, "select", "select(Lcom/dordano/locationsimulator/data/gpx/GpxEntry;)V", 0, 0, 1);
                            leaf.updateRememberedValue(submit);
                            refCached = submit;
                        }
                        // (changedFlags << 3) & 0x70 moves modHolder's change bits from bits 1 to
                        // 3 to bits 4 to 6, its place as the second argument; for example 4
                        // becomes 0x20.
                        ArrayConstants.showList(trackState, modHolder, editCb, (Transform) (KFunction) refCached, leaf, (changedFlags << 3) & 0x70);
                        leaf.endReplaceGroup();
                    } else {
                        leaf.startReplaceGroup(-69627545);
                        trackState = (ExportState) trackStateHolder.getValue();
                        ArrayConstants.showDetails(trackState, modHolder, vm, leaf, (changedFlags << 3) & 0x70 | 0x200);
                        leaf.endReplaceGroup();
                    }
                } else {
                    leaf.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                Function2 line = (Function2) arg0;
                Function3 palette = (Function3) arg2;
                Callback markers = (Callback) arg3;
                ContextMenuColors geoAnchor = (ContextMenuColors) p1;
                Composer leaf = (Composer) p2;
                int changedFlags = (Integer) p3;

                if ((changedFlags & 6) == 0) {
                    changedFlags |= leaf.changed(geoAnchor) ? 4 : 2;
                }
                boolean changed = leaf.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1);
                if (changed) {
                    // The label comes from calling arg0 as a composable; a blank result goes to
                    // Preconditions.fail before the item is emitted.
                    String label = (String) line.invoke(leaf, 0);
                    if (StringsKt.isBlank(label)) {
                        Preconditions.fail("Label must not be blank");
                    }
                    // (flags << 6) & 0x380 moves geoAnchor's change bits to bits 7 to 9, the
                    // place of the third argument (the colors). For example, 4 becomes 0x100.
                    ContextMenuUiKt.ContextMenuItem(label, true, geoAnchor, Modifier.Companion, palette, markers, leaf,
                            (changedFlags << 6) & 0x380, 0);
                } else {
                    leaf.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default: {
                // Cursor branch: returns a drawWithContent modifier when a cursor should show and
                // Modifier.Companion otherwise, and does not read p3.
                SolidColor theme = (SolidColor) arg0;
                LegacyTextFieldState geometry = (LegacyTextFieldState) arg1;
                TextFieldValue textLayout = (TextFieldValue) arg2;
                long textColor = CursorSupport.selection(textLayout);
                OffsetMapping cursorState = (OffsetMapping) arg3;
                Modifier modifier = (Modifier) p1;
                Composer leaf = (Composer) p2;

                leaf.startReplaceGroup(-84507373);
                // The animation state is rebuilt whenever the cursor-blink composition local
                // flips.
                boolean inspecting = (Boolean) leaf.consume(CompositionLocalsKt.getLocalCursorBlinkEnabled());
                boolean inspectingChanged = leaf.changed(inspecting);
                Object cached = leaf.rememberedValue();
                if (inspectingChanged || cached == empty) {
                    CursorAnimationState holder = new CursorAnimationState(inspecting);
                    cached = holder;
                    leaf.updateRememberedValue(cached);
                }
                CursorAnimationState shimmerState = (CursorAnimationState) cached;

                boolean colorChanged = CursorSupport.colorOf(theme) != 16L;
                Modifier modifier2;
                // The cursor is drawn only when the window and the field both have focus, the
                // selection is collapsed, and the brush color test passes.
                if (((WindowInfo) leaf.consume(CompositionLocalsKt.getLocalWindowInfo())).isWindowFocused()
                        && geometry.getHasFocus() && CursorSupport.isCollapsed(textColor) && colorChanged) {
                    leaf.startReplaceGroup(-707487962);
                    AnnotatedString text = textLayout.getAnnotatedString();
                    Object selection = CursorSupport.range(textColor);
                    boolean refChanged = leaf.changedInstance(shimmerState);
                    Object refCached = leaf.rememberedValue();
                    if (refChanged || refCached == empty) {
                        SuspendAction implicit = new SuspendAction(shimmerState, null, 15);
                        refCached = implicit;
                        leaf.updateRememberedValue(refCached);
                    }
                    // LaunchedEffect cancels and relaunches the SuspendAction over shimmerState
                    // whenever the text or the selection range changes.
                    EffectsKt.LaunchedEffect(text, selection, (Function2) refCached, leaf, 0);

                    Object drawCached;
                    // The draw callback is keyed on every value it captures, so a new ResultHolder
                    // is built when any of them changes.
                    boolean drawChanged = leaf.changedInstance(shimmerState) | leaf.changedInstance(cursorState) | leaf.changed(textLayout) | leaf.changedInstance(geometry) | leaf.changed(theme);
                    Object cached2 = leaf.rememberedValue();
                    if (drawChanged || cached2 == empty) {
                        ResultHolder cb = new ResultHolder(shimmerState, cursorState, textLayout, geometry, theme, 6);
                        drawCached = cb;
                        leaf.updateRememberedValue(drawCached);
                    } else {
                        drawCached = cached2;
                    }

                    modifier2 = DrawModifierKt.drawWithContent(modifier, (Transform) drawCached);
                    leaf.endReplaceGroup();
                } else {
                    // An empty group with its own key keeps the slot table the same shape whether
                    // or not the cursor branch ran.
                    leaf.startReplaceGroup(-705473241);
                    leaf.endReplaceGroup();
                    modifier2 = Modifier.Companion;
                }
                // Closes the group opened at the top of this branch, which both paths must reach.
                leaf.endReplaceGroup();
                return modifier2;
            }
        }
    }

    /**
     * Mode 4 layout: arg0 is the track, arg1 the view model, arg2 the state holder and arg3 the
     * launcher, matching the casts in that branch.
     */
    public ContentLambda(ImportedTrack track, ManagedActivityResultLauncher launcher, GpxExportViewModel viewModel, State trackState) {
        this.mode = 4;
        arg0 = track;
        arg3 = launcher;
        arg1 = viewModel;
        arg2 = trackState;
    }

    /**
     * Mode 3 layout: arg0 is the scope, arg1 the state, arg2 the context and arg3 the snackbar
     * host.
     */
    public ContentLambda(Context context, State state, CoroutineScope scope, SnackbarHostState snackbarHost) {
        this.mode = 3;
        arg2 = context;
        arg1 = state;
        arg0 = scope;
        arg3 = snackbarHost;
    }

    /**
     * Used for modes with no dedicated constructor (0, 1, 5 and the cursor branch); callers must
     * pass the arguments in the order that branch casts them.
     */
    public ContentLambda(Object arg0, Object arg1, Object arg2, Object arg3, int mode) {
        this.mode = mode;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }
}
