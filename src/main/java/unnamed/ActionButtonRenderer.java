/*
 * Builds the content and layout lambdas for a set of action buttons. The kind field is fixed at
 * construction, and invoke switches on it. Kind 0 renders an item's text inside a sized, filling
 * modifier. Kinds 1 and 2 are measure lambdas that take two 10-unit insets off one axis. Kind 3
 * only unboxes its third argument, and kind 9 emits nothing. Every other kind emits one labeled
 * button, some with an icon and a padding entry first. Composable kinds emit only when the
 * composer's shouldExecute check allows it; otherwise they skip to the group end.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
// The layout kinds' shapes (ActionButtonRendererParts), three of them under names that other
// classes of this package hold.
import unnamed.ActionButtonRendererParts.*;
import unnamed.ActionButtonRendererParts.Lifecycle;
import unnamed.ActionButtonRendererParts.LongMath;
import unnamed.ActionButtonRendererParts.SizeModifiers;

public final class ActionButtonRenderer implements Function3 {

  /**
   * Set once at construction and read on each invoke call. Values 0 to 28 select a numbered case.
   * Any other value, negative ones included, falls to the default branch, which shows the Set
   * button.
   */
  public final int kind;

  public ActionButtonRenderer(int kind) {
    this.kind = kind;
  }

  /**
   * The three arguments change meaning with kind. Composable kinds take an item or spec, a
   * Composer and a boxed change mask. Kinds 1 and 2 take a layout receiver, the child to measure
   * and its Constraints. Every branch casts without checks, so a wrong argument type throws
   * ClassCastException, and a null mask throws NullPointerException when unboxed.
   */
  @Override
  public final Object invoke(Object arg1, Object arg2, Object arg3) {
    int i = this.kind;
    // Shared by the branches below. The gradient state is passed to layout in kinds 1 and 2, and
    // the empty modifier is the base of every modifier chain built here.
    ColorfulGradientState colorfulGradientState = ColorfulGradientState.INSTANCE;
    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
    Unit unit = Unit.INSTANCE;
    // Only kind 4 assigns z; the other composable branches inline the same test.
    boolean z = false;
    switch (i) {
      case 0:
        {
          Item item = (Item) arg1;
          Composer composer = (Composer) arg2;
          int changed = (Integer) arg3;
          if ((changed & 6) == 0) {
            // The two bits of mask 6 are filled only when the caller left them clear: 4 when the
            // composer reports the item as changed, 2 otherwise. Example: changed 0 with an
            // unchanged item becomes 2, and 2 & 19 is 2, so the branch runs.
            changed |= composer.changed(item) ? 4 : 2;
          }
          // The first argument is false only when the masked bits equal 18. Example: changed 18
          // gives false, changed 19 or 20 gives true.
          if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            RenderResult content = item.text;
            LongMath longMath = LongMath.DEFAULT;
            Modifier sizedModifier = Lifecycle.sizeIn(emptyModifier, 0.0f, Arrangement.START, 1);
            // The item's text is arranged with the default LongMath and a modifier built in order:
            // sizeIn on the empty modifier with START, then FILL, then sized with END.
            RenderResult modifier = NodeListPool.arrange(SizeModifiers.sized(sizedModifier.then(SizeModifiers.FILL), Arrangement.END), content, longMath);

            Rendering.render(modifier, composer, 0);
          } else {
            // Skipping to the group end keeps the composer's position in step with the earlier run
            // when nothing is re-emitted.
            composer.skipToGroupEnd();
          }
          return unit;
        }

      case 1:
        {
          LayoutParams layoutScopeToPx = (LayoutParams) arg1;
          MenuHost menu = (MenuHost) arg2;
          Constraints constraints = (Constraints) arg3;
          // The 10-unit inset is converted to pixels once and doubled per axis. Example: if toPx
          // gives 25, the child is measured with constraints built from 50 and 0, and a child 300
          // pixels wide is reported as 250 wide.
          int pixels = layoutScopeToPx.toPx(10.0f);
          long constraints2 = constraints.bits;
          Measured measured = menu.measure(TimeSupport.constrain(pixels * 2, 0, constraints2));
          int height = measured.height;
          // The reported width drops both insets while the measured height passes through. The
          // Placer receives the pixel inset, 1 and the measured child for the placement step.
          return layoutScopeToPx.layout(measured.width - pixels * 2, height, colorfulGradientState, new Placer(pixels, 1, measured));
        }
      case 2:
        {
          LayoutParams layoutScopeToPx2 = (LayoutParams) arg1;
          MenuHost menu2 = (MenuHost) arg2;
          Constraints constraints3 = (Constraints) arg3;
          int pixels2 = layoutScopeToPx2.toPx(10.0f);
          long constraints4 = constraints3.bits;
          // Mirrors kind 1 on the other axis. The doubled inset goes into the second constrain
          // argument and comes off the height, the width passes through, and the Placer gets 0
          // where kind 1 passes 1.
          Measured measured2 = menu2.measure(TimeSupport.constrain(0, pixels2 * 2, constraints4));
          int height2 = measured2.height - pixels2 * 2;
          return layoutScopeToPx2.layout(measured2.width, height2, colorfulGradientState, new Placer(pixels2, 0, measured2));
        }
      case 3:
        {
          ((Integer) arg3).getClass();
          // Nothing is emitted. The only effect is the unboxing above, which throws
          // NullPointerException for a null third argument.
          return unit;
        }
      case 4:
        {
          SizeSpec spec = (SizeSpec) arg1;
          Composer composer2 = (Composer) arg2;
          int changed2 = (Integer) arg3;
          // Calling getClass on the spec throws NullPointerException for a null spec before the
          // composer is touched; each later composable branch starts the same way.
          spec.getClass();
          int originalMask = changed2 & 1;
          // Bit 16 set with bit 1 clear is the only combination that gives false. Example: changed
          // 16 gives false, while 0 or 17 gives true.
          if ((changed2 & 17) != 16) z = true;
          if (composer2.shouldExecute(z, originalMask)) {
            // Plain text button: all styling slots are null or zero, followed by 6, 0 and 262142.
            // Every labeledButton call below except those of kinds 22 and 24 passes these same
            // trailing values.
            TextSupport.labeledButton("Save", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
          } else {
            composer2.skipToGroupEnd();
          }
          return unit;
        }
      case 5:
        {
          SizeSpec spec2 = (SizeSpec) arg1;
          Composer composer3 = (Composer) arg2;
          int changed3 = (Integer) arg3;
          spec2.getClass();
          // Kinds 5, 7, 17 and 19 produce identical Cancel buttons, so editing one branch leaves
          // the other three unchanged.
          if (composer3.shouldExecute((changed3 & 17) != 16, changed3 & 1)) {
            TextSupport.labeledButton("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
          } else {
            composer3.skipToGroupEnd();
          }
          return unit;
        }
      case 6:
        {
          SizeSpec spec3 = (SizeSpec) arg1;
          Composer composer4 = (Composer) arg2;
          int changed4 = (Integer) arg3;
          spec3.getClass();
          // Kinds 6 and 16 produce identical Delete buttons.
          if (composer4.shouldExecute((changed4 & 17) != 16, changed4 & 1)) {
            TextSupport.labeledButton("Delete", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
          } else {
            composer4.skipToGroupEnd();
          }
          return unit;
        }
      case 7:
        {
          SizeSpec spec4 = (SizeSpec) arg1;
          Composer composer5 = (Composer) arg2;
          int changed5 = (Integer) arg3;
          spec4.getClass();
          if (composer5.shouldExecute((changed5 & 17) != 16, changed5 & 1)) {
            TextSupport.labeledButton("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
          } else {
            composer5.skipToGroupEnd();
          }
          return unit;
        }
      case 8:
        {
          SizeSpec spec5 = (SizeSpec) arg1;
          Composer composer6 = (Composer) arg2;
          int changed6 = (Integer) arg3;
          spec5.getClass();
          if (composer6.shouldExecute((changed6 & 17) != 16, changed6 & 1)) {
            // Icon buttons emit three pieces in order: the icon, then a composition-info entry
            // carrying a padding modifier, then the label. The padding is 6 for kinds 8, 11 to 15
            // and 25 to 28, and 8 for kinds 10, 20, 21, 22 and 24.
            IconButtonHost.show(ResultKt.defaultPainter(), null, null, 0L, composer6, 48, 12);
            ComposeUtils.emitCompositionInfo(composer6, SizeModifiers.padding(emptyModifier, 6.0f));
            TextSupport.labeledButton("Simulate", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
          } else {
            composer6.skipToGroupEnd();
          }
          return unit;
        }
      case 9:
        {
          SizeSpec spec6 = (SizeSpec) arg1;
          Composer composer7 = (Composer) arg2;
          int changed7 = (Integer) arg3;
          spec6.getClass();
          // Kind 9 emits no content. It only skips the group when shouldExecute returns false, and
          // returns Unit either way.
          if (!composer7.shouldExecute((changed7 & 17) != 16, changed7 & 1)) {
            composer7.skipToGroupEnd();
          }
          return unit;
        }
      case 10:
        {
          SizeSpec spec7 = (SizeSpec) arg1;
          Composer composer8 = (Composer) arg2;
          int changed8 = (Integer) arg3;
          spec7.getClass();
          if (composer8.shouldExecute((changed8 & 17) != 16, changed8 & 1)) {
            // The only kind with the import icon; it uses padding 8 rather than the 6 of kind 8.
            IconButtonHost.show(OffsetEquals.importIcon(), null, null, 0L, composer8, 48, 12);
            ComposeUtils.emitCompositionInfo(composer8, SizeModifiers.padding(emptyModifier, 8.0f));
            TextSupport.labeledButton("Import GPX file", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
          } else {
            composer8.skipToGroupEnd();
          }
          return unit;
        }
      case 11:
        {
          SizeSpec spec8 = (SizeSpec) arg1;
          Composer composer9 = (Composer) arg2;
          int changed9 = (Integer) arg3;
          spec8.getClass();
          if (composer9.shouldExecute((changed9 & 17) != 16, changed9 & 1)) {
            IconButtonHost.show(ResultKt.defaultPainter(), null, null, 0L, composer9, 48, 12);
            ComposeUtils.emitCompositionInfo(composer9, SizeModifiers.padding(emptyModifier, 6.0f));
            TextSupport.labeledButton("Play", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
          } else {
            composer9.skipToGroupEnd();
          }
          return unit;
        }
      case 12:
        {
          SizeSpec spec9 = (SizeSpec) arg1;
          Composer composer10 = (Composer) arg2;
          int changed10 = (Integer) arg3;
          spec9.getClass();
          if (composer10.shouldExecute((changed10 & 17) != 16, changed10 & 1)) {
            // Kinds 12 and 26 produce the same Resume button with the default painter and padding
            // 6. Kind 11 differs from them only in its Play label.
            IconButtonHost.show(ResultKt.defaultPainter(), null, null, 0L, composer10, 48, 12);
            ComposeUtils.emitCompositionInfo(composer10, SizeModifiers.padding(emptyModifier, 6.0f));
            TextSupport.labeledButton("Resume", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
          } else {
            composer10.skipToGroupEnd();
          }
          return unit;
        }
      case 13:
        {
          SizeSpec spec10 = (SizeSpec) arg1;
          Composer composer11 = (Composer) arg2;
          int changed11 = (Integer) arg3;
          spec10.getClass();
          if (composer11.shouldExecute((changed11 & 17) != 16, changed11 & 1)) {
            // Kinds 13 and 27 produce the same Pause button with padding 6.
            IconButtonHost.show(Strings.pauseIcon(), null, null, 0L, composer11, 48, 12);
            ComposeUtils.emitCompositionInfo(composer11, SizeModifiers.padding(emptyModifier, 6.0f));
            TextSupport.labeledButton("Pause", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
          } else {
            composer11.skipToGroupEnd();
          }
          return unit;
        }
      case 14:
        {
          SizeSpec spec11 = (SizeSpec) arg1;
          Composer composer12 = (Composer) arg2;
          int changed12 = (Integer) arg3;
          spec11.getClass();
          if (composer12.shouldExecute((changed12 & 17) != 16, changed12 & 1)) {
            IconButtonHost.show(ComposeUtils.getFilledReplay(), null, null, 0L, composer12, 48, 12);
            ComposeUtils.emitCompositionInfo(composer12, SizeModifiers.padding(emptyModifier, 6.0f));
            TextSupport.labeledButton("Restart", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
          } else {
            composer12.skipToGroupEnd();
          }
          return unit;
        }
      case 15:
        {
          SizeSpec spec12 = (SizeSpec) arg1;
          Composer composer13 = (Composer) arg2;
          int changed13 = (Integer) arg3;
          spec12.getClass();
          if (composer13.shouldExecute((changed13 & 17) != 16, changed13 & 1)) {
            // Kinds 15 and 28 produce the same Stop button with padding 6; kind 21 uses the same
            // icon with padding 8.
            IconButtonHost.show(ThrowMissingKey.stopIcon(), null, null, 0L, composer13, 48, 12);
            ComposeUtils.emitCompositionInfo(composer13, SizeModifiers.padding(emptyModifier, 6.0f));
            TextSupport.labeledButton("Stop", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
          } else {
            composer13.skipToGroupEnd();
          }
          return unit;
        }
      case 16:
        {
          SizeSpec spec13 = (SizeSpec) arg1;
          Composer composer14 = (Composer) arg2;
          int changed14 = (Integer) arg3;
          spec13.getClass();
          if (composer14.shouldExecute((changed14 & 17) != 16, changed14 & 1)) {
            TextSupport.labeledButton("Delete", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
          } else {
            composer14.skipToGroupEnd();
          }
          return unit;
        }
      case 17:
        {
          SizeSpec spec14 = (SizeSpec) arg1;
          Composer composer15 = (Composer) arg2;
          int changed15 = (Integer) arg3;
          spec14.getClass();
          if (composer15.shouldExecute((changed15 & 17) != 16, changed15 & 1)) {
            TextSupport.labeledButton("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
          } else {
            composer15.skipToGroupEnd();
          }
          return unit;
        }
      case 18:
        {
          SizeSpec spec15 = (SizeSpec) arg1;
          Composer composer16 = (Composer) arg2;
          int changed16 = (Integer) arg3;
          spec15.getClass();
          if (composer16.shouldExecute((changed16 & 17) != 16, changed16 & 1)) {
            TextSupport.labeledButton("Clear all", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
          } else {
            composer16.skipToGroupEnd();
          }
          return unit;
        }
      case 19:
        {
          SizeSpec spec16 = (SizeSpec) arg1;
          Composer composer17 = (Composer) arg2;
          int changed17 = (Integer) arg3;
          spec16.getClass();
          if (composer17.shouldExecute((changed17 & 17) != 16, changed17 & 1)) {
            TextSupport.labeledButton("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
          } else {
            composer17.skipToGroupEnd();
          }
          return unit;
        }
      case 20:
        {
          SizeSpec spec17 = (SizeSpec) arg1;
          Composer composer18 = (Composer) arg2;
          int changed18 = (Integer) arg3;
          spec17.getClass();
          if (composer18.shouldExecute((changed18 & 17) != 16, changed18 & 1)) {
            // Uses the filled replay icon of kind 14, but with padding 8 and a Replay label.
            IconButtonHost.show(ComposeUtils.getFilledReplay(), null, null, 0L, composer18, 48, 12);
            ComposeUtils.emitCompositionInfo(composer18, SizeModifiers.padding(emptyModifier, 8.0f));
            TextSupport.labeledButton("Replay", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
          } else {
            composer18.skipToGroupEnd();
          }
          return unit;
        }
      case 21:
        {
          SizeSpec spec18 = (SizeSpec) arg1;
          Composer composer19 = (Composer) arg2;
          int changed19 = (Integer) arg3;
          spec18.getClass();
          if (composer19.shouldExecute((changed19 & 17) != 16, changed19 & 1)) {
            IconButtonHost.show(ThrowMissingKey.stopIcon(), null, null, 0L, composer19, 48, 12);
            ComposeUtils.emitCompositionInfo(composer19, SizeModifiers.padding(emptyModifier, 8.0f));
            TextSupport.labeledButton("Stop", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
          } else {
            composer19.skipToGroupEnd();
          }
          return unit;
        }
      case 22:
        {
          SizeSpec spec19 = (SizeSpec) arg1;
          Composer composer20 = (Composer) arg2;
          int changed20 = (Integer) arg3;
          spec19.getClass();
          if (composer20.shouldExecute((changed20 & 17) != 16, changed20 & 1)) {
            IconButtonHost.show(ResultKt.defaultPainter(), null, null, 0L, composer20, 48, 12);
            ComposeUtils.emitCompositionInfo(composer20, SizeModifiers.padding(emptyModifier, 8.0f));
            // Unlike the plain buttons, Palette.ACCENT fills the fifth argument, and the ints
            // after the composer become 1572870 and 262078. Kind 24 uses the same three values.
            // Kind 25 shows Start without them, at padding 6.
            TextSupport.labeledButton("Start", null, 0L, 0L, Palette.ACCENT, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 1572870, 0, 262078);
          } else {
            composer20.skipToGroupEnd();
          }
          return unit;
        }
      case 23:
        {

          SizeSpec spec20 = (SizeSpec) arg1;
          Composer composer21 = (Composer) arg2;
          int changed22 = (Integer) arg3;
          spec20.getClass();
          if (composer21.shouldExecute((changed22 & 17) != 16, changed22 & 1)) {
            TextSupport.labeledButton("Pick another", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
          } else {
            composer21.skipToGroupEnd();
          }
          return unit;
        }

      case 24:
        {
          SizeSpec spec21 = (SizeSpec) arg1;
          Composer composer22 = (Composer) arg2;
          int changed23 = (Integer) arg3;
          spec21.getClass();
          if (composer22.shouldExecute((changed23 & 17) != 16, changed23 & 1)) {
            // The only kind with the pin icon; it carries the accent values of kind 22.
            IconButtonHost.show(Icons.pin(), null, null, 0L, composer22, 48, 12);
            ComposeUtils.emitCompositionInfo(composer22, SizeModifiers.padding(emptyModifier, 8.0f));
            TextSupport.labeledButton("Pick a location", null, 0L, 0L, Palette.ACCENT, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 1572870, 0, 262078);
          } else {
            composer22.skipToGroupEnd();
          }
          return unit;
        }
      case 25:
        {
          SizeSpec spec22 = (SizeSpec) arg1;
          Composer composer23 = (Composer) arg2;
          int changed24 = (Integer) arg3;
          spec22.getClass();
          if (composer23.shouldExecute((changed24 & 17) != 16, changed24 & 1)) {
            IconButtonHost.show(ResultKt.defaultPainter(), null, null, 0L, composer23, 48, 12);
            ComposeUtils.emitCompositionInfo(composer23, SizeModifiers.padding(emptyModifier, 6.0f));
            TextSupport.labeledButton("Start", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
          } else {
            composer23.skipToGroupEnd();
          }
          return unit;
        }
      case 26:
        {
          SizeSpec spec23 = (SizeSpec) arg1;
          Composer composer24 = (Composer) arg2;
          int changed25 = (Integer) arg3;
          spec23.getClass();
          if (composer24.shouldExecute((changed25 & 17) != 16, changed25 & 1)) {
            IconButtonHost.show(ResultKt.defaultPainter(), null, null, 0L, composer24, 48, 12);
            ComposeUtils.emitCompositionInfo(composer24, SizeModifiers.padding(emptyModifier, 6.0f));
            TextSupport.labeledButton("Resume", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
          } else {
            composer24.skipToGroupEnd();
          }
          return unit;
        }
      case 27:
        {
          SizeSpec spec24 = (SizeSpec) arg1;
          Composer composer25 = (Composer) arg2;
          int changed26 = (Integer) arg3;
          spec24.getClass();
          if (composer25.shouldExecute((changed26 & 17) != 16, changed26 & 1)) {
            IconButtonHost.show(Strings.pauseIcon(), null, null, 0L, composer25, 48, 12);
            ComposeUtils.emitCompositionInfo(composer25, SizeModifiers.padding(emptyModifier, 6.0f));
            TextSupport.labeledButton("Pause", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
          } else {
            composer25.skipToGroupEnd();
          }
          return unit;
        }
      case 28:
        {
          SizeSpec spec25 = (SizeSpec) arg1;
          Composer composer26 = (Composer) arg2;
          int changed27 = (Integer) arg3;
          spec25.getClass();
          if (composer26.shouldExecute((changed27 & 17) != 16, changed27 & 1)) {
            IconButtonHost.show(ThrowMissingKey.stopIcon(), null, null, 0L, composer26, 48, 12);
            ComposeUtils.emitCompositionInfo(composer26, SizeModifiers.padding(emptyModifier, 6.0f));
            TextSupport.labeledButton("Stop", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
          } else {
            composer26.skipToGroupEnd();
          }
          return unit;
        }
      default:
        {
          // Reached by any kind outside 0 to 28.
          SizeSpec spec = (SizeSpec) arg1;
          Composer composer = (Composer) arg2;
          int changed =
              (Integer) arg3;
          spec.getClass();
          if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            TextSupport.labeledButton("Set", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
    }
  }
}
