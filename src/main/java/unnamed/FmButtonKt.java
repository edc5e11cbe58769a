/*
 * Composable buttons that share one sizing scheme: the size enum sets the height, the padding, the
 * text size and the icon size, and the row content draws either an icon or the upper-cased label.
 * errorButton resolves its defaults and then calls primaryButton with the theme's error and
 * onError colors. outlineButton repeats the sizing with a transparent fill, an outline border and
 * a rounded shape. Each entry point records per-parameter change flags in $dirty, skips its body
 * when nothing changed, and registers a restart lambda that calls it again with the resolved
 * arguments and the force bit set.
 */
package unnamed;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;

public final class FmButtonKt {
   /**
    * Preview entry: the body runs only when shouldExecute allows it, given whether any change flag
    * is set and the force bit 0.
    */
   @Composable
   @Preview
   public static final void preview(Composer $composer, int $changed) {
      $composer = $composer.startRestartGroup(1493068672);
      if ($composer.shouldExecute($changed != 0, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1493068672, $changed, -1, "com.renvavel.components.Preview (FmButton.kt:202)");
         }

         // All drawing goes through previewTheme with the shared preview content; the trailing 1
         // is a default mask that marks the leading 0 argument as defaulted.
         IconKt.previewTheme(0, FmButtonSingletons.INSTANCE.getPreviewContent(), $composer, 48, 1);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
      if (endRestartGroup != null) {
         // The composer keeps this lambda to re-run preview when its scope is invalidated.
         endRestartGroup.updateScope((composer, force) -> preview$lambda$4($changed, composer, force));
      }

   }

   /**
    * Filled button. $changed holds the caller's state for each parameter in 3-bit slots: slot n
    * covers bits 3n+1 to 3n+3, and bit 0 forces execution. $default bit n marks parameter n as
    * omitted. For example, $default = 6 gives Modifier.Companion and MEDIUM, with hasIcon false,
    * enabled true, primary and onPrimary colors, and a remembered no-op onClick for the other
    * defaults.
    */
   @Composable
   public static final void primaryButton(String content, Modifier modifier, ButtonSize buttonSize, boolean hasIcon, boolean enabled, long containerColor, long contentColor, Function0<Unit> onClick, Composer $composer, int $changed, int $default) {
      // $dirty starts from the caller's flags and gains, for each slot the caller left empty, 4
      // when the composer reports a changed value or 2 when it reports the same one (shifted by 3
      // bits per slot, so 32/16 for the modifier).
      int $dirty = $changed;
      $composer = $composer.startRestartGroup(793885779);
      if (($changed & 6) == 0) {
         $dirty |= $composer.changed(content) ? 4 : 2;
      }

      Modifier actualModifier = modifier;
      // An omitted parameter gets both low bits of its slot (48 = 16|32 for the modifier); the 16
      // part satisfies the skip test below as if the value were unchanged.
      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= $composer.changed(modifier) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         // A null size is compared as -1 and a non-null one by ordinal, so this comparison never
         // dereferences null.
         $dirty |= ($composer.changed(buttonSize == null ? -1 : buttonSize.ordinal()) ? 256 : 128);
      }

      if (($default & 8) != 0) {
         $dirty |= 3072;
      } else if (($changed & 3072) == 0) {
         $dirty |= ($composer.changed(hasIcon) ? 2048 : 1024);
      }

      if (($default & 16) != 0) {
         $dirty |= 24576;
      } else if (($changed & 24576) == 0) {
         $dirty |= ($composer.changed(enabled) ? 16384 : 8192);
      }

      // Colors are compared only when the caller passed them; an omitted color records the "same"
      // code 65536 or 524288 here, and those bits are cleared once the theme value is filled in.
      if (($changed & 196608) == 0) {
         $dirty |= (($default & 32) == 0 && $composer.changed(containerColor) ? 131072 : 65536);
      }

      if (($changed & 1572864) == 0) {
         $dirty |= (($default & 64) == 0 && $composer.changed(contentColor) ? 1048576 : 524288);
      }

      if (($default & 128) != 0) {
         $dirty |= 12582912;
      } else if (($changed & 12582912) == 0) {
         // changedInstance compares the lambda by identity, so a caller that creates a new lambda
         // on each composition marks this slot changed every time.
         $dirty |= $composer.changedInstance(onClick) ? 8388608 : 4194304;
      }

      ButtonSize actualSize;
      Function0 actualOnClick;
      // 4793491 is bit 0 plus the "same" bit of every slot
      // (2+16+128+1024+8192+65536+524288+4194304 = 4793490), so the body is skipped only when all
      // eight slots report "same" and force is clear. If enabled changed, its slot holds 16384
      // instead of 8192, the masked value becomes 4785298, and the body runs.
      if ($composer.shouldExecute(($dirty & 4793491) != 4793490, $dirty & 1)) {
         // Defaults are resolved inside a defaults group because the two color defaults read the
         // theme through the composer.
         $composer.startDefaults();
         // On a forced restart whose defaults are still valid, the defaults group is skipped and
         // the incoming values are kept as they are; the restart lambda has already passed
         // resolved values.
         if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
            $composer.skipToGroupEnd();
            // The color slots are cleared on this path too, so they end the same way as on the
            // resolving path.
            if (($default & 32) != 0) {
               $dirty &= -458753;
            }

            actualSize = buttonSize;
            actualOnClick = onClick;
            if (($default & 64) != 0) {
               $dirty &= -3670017;
            }
         } else {
            // Each omitted parameter takes its fixed default here: Modifier.Companion, MEDIUM, no
            // icon, enabled.
            if (($default & 2) != 0) {
               actualModifier = Modifier.Companion;
            }

            actualSize = ($default & 4) != 0 ? ButtonSize.MEDIUM : buttonSize;
            if (($default & 8) != 0) {
               hasIcon = false;
            }

            if (($default & 16) != 0) {
               enabled = true;
            }

            // Unset colors fall back to the theme's primary colors
            if (($default & 32) != 0) {
               containerColor = MaterialThemeKt.INSTANCE.getColorScheme($composer, MaterialThemeKt.STABLE).getPrimary();
               // The mask -458753 clears bits 16-18, the containerColor slot, which drops the
               // "same" code recorded for the omitted argument now that the value comes from the
               // theme.
               $dirty &= -458753;
            }

            if (($default & 64) != 0) {
               contentColor = MaterialThemeKt.INSTANCE.getColorScheme($composer, MaterialThemeKt.STABLE).getOnPrimary();
               // The mask -3670017 clears bits 19-21, the contentColor slot, for the same reason.
               $dirty &= -3670017;
            }

            if (($default & 128) != 0) {
               // The no-op fallback is stored in the composition on first use, since
               // rememberedValue returns the Empty marker until then. Later compositions therefore
               // get the same instance, and the onClick passed down does not look changed.
               Object remembered = $composer.rememberedValue();
               if (remembered == Composer.Companion.getEmpty()) {
                  remembered = (Function0<Unit>) () -> primaryButton$lambda$3$lambda$2();
                  $composer.updateRememberedValue(remembered);
               }

               actualOnClick = (Function0) remembered;
            } else {
               actualOnClick = onClick;
            }
         }

         $composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(793885779, $dirty, -1, "com.renvavel.components.FmPrimaryButton (FmButton.kt:34)");
         }

         // The three switches pick values from the resolved size: LARGE gives 52 dp, LARGE text
         // and 32 dp padding; MEDIUM gives 40 dp, SMALL text and 24 dp; SMALL gives 32 dp, SMALL
         // text and 16 dp. A null size that reaches them throws NullPointerException, as any Java
         // enum switch does.
         float buttonHeight;
         switch (actualSize) {
            case LARGE:
               buttonHeight = Dp2.of(52.0F);
               break;
            case MEDIUM:
               buttonHeight = Dp2.of(40.0F);
               break;
            case SMALL:
               buttonHeight = Dp2.of(32.0F);
               break;
            default:
               // The fallback branches report through ErrorReporter and return before any drawing,
               // trace end or restart registration.
               ErrorReporter.noBranchMatched();
               return;
         }

         TextSize fontWeight;
         switch (actualSize) {
            case LARGE:
               fontWeight = TextSize.LARGE;
               break;
            case MEDIUM:
            case SMALL:
               fontWeight = TextSize.SMALL;
               break;
            default:
               ErrorReporter.noBranchMatched();
               return;
         }

         PaddingValues contentPadding;
         switch (actualSize) {
            case LARGE:
               // The first paddingValues argument takes the value for the size; the second is
               // passed as 0 and marked defaulted by mask 2.
               contentPadding = SizeKt.paddingValues(Dp2.of(32.0F), 0.0F, 2, null);
               break;
            case MEDIUM:
               contentPadding = SizeKt.paddingValues(Dp2.of(24.0F), 0.0F, 2, null);
               break;
            case SMALL:
               contentPadding = SizeKt.paddingValues(Dp2.of(16.0F), 0.0F, 2, null);
               break;
            default:
               ErrorReporter.noBranchMatched();
               return;
         }

         ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
         // The enabled colors are the resolved container and content colors. The third and fourth
         // colors are onSurface copied with 0.12 and 0.38 as the one explicit component, and mask
         // 14 leaves the other three at their defaults. $dirty >> 15 & 126 moves the two color
         // slots (bits 16-21) down to bits 1-6, the first two parameter slots of buttonColors.
         ButtonColors colors = buttonDefaults.buttonColors(
            containerColor,
            contentColor,
            ColorFilter.copyDefault(MaterialThemeKt.INSTANCE.getColorScheme($composer, MaterialThemeKt.STABLE).getOnSurface(), 0.12F, 0.0F, 0.0F, 0.0F, 14, null),
            ColorFilter.copyDefault(MaterialThemeKt.INSTANCE.getColorScheme($composer, MaterialThemeKt.STABLE).getOnSurface(), 0.38F, 0.0F, 0.0F, 0.0F, 14, null),
            $composer,
            $dirty >> 15 & 126 | ButtonDefaults.STABLE << 12,
            0
         );
         // The height for the size is added onto the caller's modifier.
         Modifier buttonModifier = SizeKt2.height(actualModifier, buttonHeight);
         // Fresh copies are needed because hasIcon and enabled are reassigned above, and a Java
         // lambda may capture only effectively final variables.
         boolean contentEnabled = enabled;
         boolean contentHasIcon = hasIcon;
         ButtonSize contentSize = actualSize;
         TextSize contentFontWeight = fontWeight;
         // The row content draws either the icon or the label, never both, using the colors
         // resolved above.
         Function3 function = (Function3<RowScope, Composer, Integer, Unit>) (rowScope, innerComposer, innerChanged) -> primaryButton$lambda$7$lambda$6(
            contentHasIcon, contentSize, contentEnabled, colors, content, contentFontWeight, rowScope, innerComposer, innerChanged
         );
         // Flags for button: $dirty >> 21 & 14 moves onClick (bits 22-24) into slot 0, $dirty >> 6
         // & 896 moves enabled (bits 13-15) into slot 2, and 805306368 sets bits 28-29 of slot 9
         // for the remembered content lambda. The default mask 360 = 8+32+64+256 marks the four
         // nulls at argument positions 3, 5, 6 and 8.
         ButtonKt.button(
            actualOnClick,
            buttonModifier,
            enabled,
            null,
            colors,
            null,
            null,
            contentPadding,
            null,
            (Function3) ComposableLambdaKt.rememberComposableLambda(800693859, true, function, $composer, 54),
            $composer,
            $dirty >> 21 & 14 | 805306368 | $dirty >> 6 & 896,
            360
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // When the body is skipped, the caller's own size and onClick are kept so the restart
         // lambda passes back exactly what it received.
         $composer.skipToGroupEnd();
         actualSize = buttonSize;
         actualOnClick = onClick;
      }

      ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
      if (endRestartGroup != null) {
         // These copies satisfy the lambda capture rule and carry the resolved values, while
         // $changed and $default go through unchanged.
         Modifier finalModifier = actualModifier;
         ButtonSize finalSize = actualSize;
         boolean finalHasIcon = hasIcon;
         boolean finalEnabled = enabled;
         long finalContainerColor = containerColor;
         long finalContentColor = contentColor;
         Function0 finalOnClick = actualOnClick;
         endRestartGroup.updateScope((composer, force) -> primaryButton$lambda$8(content, finalModifier, finalSize, finalHasIcon, finalEnabled, finalContainerColor, finalContentColor, finalOnClick, $changed, $default, composer, force));
      }
   }

   // A primary button drawn with the theme's error colors
   @Composable
   public static final void errorButton(String content, Modifier modifier, ButtonSize buttonSize, boolean hasIcon, boolean enabled, Function0<Unit> onClick, Composer $composer, int $changed, int $default) {
      // The first five slots match primaryButton, but onClick sits in slot 5 (bits 16-18), so its
      // default bit is 32 and its "same" flag is 65536.
      int $dirty = $changed;
      $composer = $composer.startRestartGroup(-2107133473);
      if (($changed & 6) == 0) {
         $dirty |= $composer.changed(content) ? 4 : 2;
      }

      Modifier actualModifier = modifier;
      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= $composer.changed(modifier) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= ($composer.changed(buttonSize == null ? -1 : buttonSize.ordinal()) ? 256 : 128);
      }

      if (($default & 8) != 0) {
         $dirty |= 3072;
      } else if (($changed & 3072) == 0) {
         $dirty |= ($composer.changed(hasIcon) ? 2048 : 1024);
      }

      if (($default & 16) != 0) {
         $dirty |= 24576;
      } else if (($changed & 24576) == 0) {
         $dirty |= ($composer.changed(enabled) ? 16384 : 8192);
      }

      Function0 actualOnClick = onClick;
      if (($default & 32) != 0) {
         $dirty |= 196608;
      } else if (($changed & 196608) == 0) {
         $dirty |= $composer.changedInstance(onClick) ? 131072 : 65536;
      }

      ButtonSize actualSize;
      // 74899 is bit 0 plus the six "same" bits 2+16+128+1024+8192+65536, so any changed slot or a
      // forced restart runs the body.
      if ($composer.shouldExecute(($dirty & 74899) != 74898, $dirty & 1)) {
         // No defaults group is opened: every default here is a constant or the remembered no-op,
         // and the theme colors are read in the call below rather than as defaults.
         if (($default & 2) != 0) {
            actualModifier = Modifier.Companion;
         }

         if (($default & 4) != 0) {
            actualSize = ButtonSize.MEDIUM;
         } else {
            actualSize = buttonSize;
         }

         if (($default & 8) != 0) {
            hasIcon = false;
         }

         if (($default & 16) != 0) {
            enabled = true;
         }

         if (($default & 32) != 0) {
            Object remembered = $composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (Function0<Unit>) () -> errorButton$lambda$9();
               $composer.updateRememberedValue(remembered);
            }

            actualOnClick = (Function0) remembered;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2107133473, $dirty, -1, "com.renvavel.components.FmErrorButton (FmButton.kt:103)");
         }

         // Flags for primaryButton: 65534 keeps bits 1-15, the slots for content through enabled,
         // which line up one to one. $dirty << 6 & 29360128 moves onClick from bits 16-18 to bits
         // 22-24, primaryButton's onClick slot. The color slots get no bits, so primaryButton
         // compares the error colors itself, and default mask 0 marks every argument as supplied.
         primaryButton(
            content,
            actualModifier,
            actualSize,
            hasIcon,
            enabled,
            MaterialThemeKt.INSTANCE.getColorScheme($composer, MaterialThemeKt.STABLE).getError(),
            MaterialThemeKt.INSTANCE.getColorScheme($composer, MaterialThemeKt.STABLE).getOnError(),
            actualOnClick,
            $composer,
            65534 & $dirty | $dirty << 6 & 29360128,
            0
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
         actualSize = buttonSize;
      }

      ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
      if (endRestartGroup != null) {
         Modifier finalModifier = actualModifier;
         ButtonSize finalSize = actualSize;
         boolean finalHasIcon = hasIcon;
         boolean finalEnabled = enabled;
         Function0 finalOnClick = actualOnClick;
         endRestartGroup.updateScope((composer, force) -> errorButton$lambda$10(content, finalModifier, finalSize, finalHasIcon, finalEnabled, finalOnClick, $changed, $default, composer, force));
      }
   }

   /**
    * Outlined variant. Here enabled comes before hasIcon, so enabled is slot 3 (default bit 8) and
    * hasIcon is slot 4 (default bit 16), the reverse of the other two buttons. Omitted values
    * become MEDIUM, enabled, no icon and a remembered no-op onClick.
    */
   @Composable
   public static final void outlineButton(String content, Modifier modifier, ButtonSize buttonSize, boolean enabled, boolean hasIcon, Function0<Unit> onClick, Composer $composer, int $changed, int $default) {
      int $dirty = $changed;
      $composer = $composer.startRestartGroup(2084583973);
      if (($changed & 6) == 0) {
         $dirty |= $composer.changed(content) ? 4 : 2;
      }

      Modifier actualModifier = modifier;
      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 48) == 0) {
         $dirty |= $composer.changed(modifier) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 384) == 0) {
         $dirty |= ($composer.changed(buttonSize == null ? -1 : buttonSize.ordinal()) ? 256 : 128);
      }

      if (($default & 8) != 0) {
         $dirty |= 3072;
      } else if (($changed & 3072) == 0) {
         $dirty |= ($composer.changed(enabled) ? 2048 : 1024);
      }

      if (($default & 16) != 0) {
         $dirty |= 24576;
      } else if (($changed & 24576) == 0) {
         $dirty |= ($composer.changed(hasIcon) ? 16384 : 8192);
      }

      Function0 actualOnClick = onClick;
      if (($default & 32) != 0) {
         $dirty |= 196608;
      } else if (($changed & 196608) == 0) {
         $dirty |= $composer.changedInstance(onClick) ? 131072 : 65536;
      }

      ButtonSize actualSize;
      if ($composer.shouldExecute(($dirty & 74899) != 74898, $dirty & 1)) {
         if (($default & 2) != 0) {
            actualModifier = Modifier.Companion;
         }

         // Size and enabled are resolved into new locals, while hasIcon is overwritten in place.
         ButtonSize size = ($default & 4) != 0 ? ButtonSize.MEDIUM : buttonSize;
         boolean isEnabled = ($default & 8) != 0 ? true : enabled;
         if (($default & 16) != 0) {
            hasIcon = false;
         }

         if (($default & 32) != 0) {
            Object remembered = $composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
               remembered = (Function0<Unit>) () -> outlineButton$lambda$11();
               $composer.updateRememberedValue(remembered);
            }

            actualOnClick = (Function0) remembered;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2084583973, $dirty, -1, "com.renvavel.components.FmOutlineButton (FmButton.kt:124)");
         }

         float buttonHeight;
         switch (size) {
            case LARGE:
               buttonHeight = Dp2.of(52.0F);
               break;
            case MEDIUM:
               buttonHeight = Dp2.of(40.0F);
               break;
            case SMALL:
               buttonHeight = Dp2.of(32.0F);
               break;
            default:
               ErrorReporter.noBranchMatched();
               return;
         }

         TextSize fontWeight;
         switch (size) {
            case LARGE:
               fontWeight = TextSize.LARGE;
               break;
            case MEDIUM:
            case SMALL:
               fontWeight = TextSize.SMALL;
               break;
            default:
               ErrorReporter.noBranchMatched();
               return;
         }

         PaddingValues contentPadding;
         switch (size) {
            case LARGE:
               contentPadding = SizeKt.paddingValues(Dp2.of(32.0F), 0.0F, 2, null);
               break;
            case MEDIUM:
               contentPadding = SizeKt.paddingValues(Dp2.of(24.0F), 0.0F, 2, null);
               break;
            case SMALL:
               contentPadding = SizeKt.paddingValues(Dp2.of(16.0F), 0.0F, 2, null);
               break;
            default:
               ErrorReporter.noBranchMatched();
               return;
         }

         ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
         // The container is transparent and the content uses onSurface; the disabled pair matches
         // primaryButton. Flag 6 sets both bits of slot 0 for the constant transparent argument.
         ColorFilter.ColorDefaults colorDefaults = ColorFilter.defaults;
         long transparent = colorDefaults.getTransparent();
         ButtonColors colors = buttonDefaults.buttonColors(
            transparent,
            MaterialThemeKt.INSTANCE.getColorScheme($composer, MaterialThemeKt.STABLE).getOnSurface(),
            ColorFilter.copyDefault(MaterialThemeKt.INSTANCE.getColorScheme($composer, MaterialThemeKt.STABLE).getOnSurface(), 0.12F, 0.0F, 0.0F, 0.0F, 14, null),
            ColorFilter.copyDefault(MaterialThemeKt.INSTANCE.getColorScheme($composer, MaterialThemeKt.STABLE).getOnSurface(), 0.38F, 0.0F, 0.0F, 0.0F, 14, null),
            $composer,
            (ButtonDefaults.STABLE << 12) | 6,
            0
         );
         // A 1 dp border in the theme's outline color and 24 dp rounded corners; primaryButton
         // passes null in these positions.
         BorderStroke stroke = BorderStrokeKt.borderStroke(Dp2.of(1.0F), MaterialThemeKt.INSTANCE.getColorScheme($composer, MaterialThemeKt.STABLE).getOutline());
         RoundedCornerShape shape = RoundedCornerShapeKt.roundedCornerShape(Dp2.of(24.0F));
         Modifier buttonModifier = BackgroundKt.background(SizeKt2.height(actualModifier, buttonHeight), colorDefaults.getTransparent(), null, 2, null);
         ButtonSize contentSize = size;
         boolean contentEnabled = isEnabled;
         boolean contentHasIcon = hasIcon;
         TextSize contentFontWeight = fontWeight;
         Function3 function = (Function3<RowScope, Composer, Integer, Unit>) (rowScope, innerComposer, innerChanged) -> outlineButton$lambda$13$lambda$12(
            contentHasIcon, contentSize, contentEnabled, colors, content, contentFontWeight, rowScope, innerComposer, innerChanged
         );
         // These are written back after the capture so the restart lambda receives the resolved
         // size and enabled flag rather than the caller's raw ones.
         actualSize = contentSize;
         enabled = contentEnabled;
         // $dirty >> 15 & 14 moves onClick (bits 16-18) into slot 0, and $dirty >> 3 & 896 moves
         // enabled (bits 10-12) into slot 2. Default mask 288 = 32+256 marks only the nulls at
         // positions 5 and 8, because shape and stroke are supplied here.
         ButtonKt.outlinedButton(
            actualOnClick,
            buttonModifier,
            enabled,
            shape,
            colors,
            null,
            stroke,
            contentPadding,
            null,
            (Function3) ComposableLambdaKt.rememberComposableLambda(1424110707, true, function, $composer, 54),
            $composer,
            $dirty >> 15 & 14 | 805306368 | $dirty >> 3 & 896,
            288
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
         actualSize = buttonSize;
      }

      ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
      if (endRestartGroup != null) {
         Modifier finalModifier = actualModifier;
         ButtonSize finalSize = actualSize;
         boolean finalEnabled = enabled;
         boolean finalHasIcon = hasIcon;
         Function0 finalOnClick = actualOnClick;
         endRestartGroup.updateScope((composer, force) -> outlineButton$lambda$14(content, finalModifier, finalSize, finalEnabled, finalHasIcon, finalOnClick, $changed, $default, composer, force));
      }
   }

   /**
    * Default onClick body: does nothing and returns Unit.
    */
   public static final Unit primaryButton$lambda$3$lambda$2() {
      return Unit.INSTANCE;
   }

   /**
    * Row content for primaryButton. With an icon, the size picks an icon edge of 26/20/16 dp and
    * padding of 4/2/1 dp, and the label is not drawn. Without one, the label is upper-cased with
    * Locale.ROOT so the result does not depend on the device locale. In both cases the tint is the
    * content color when enabled and the disabled content color otherwise.
    */
   public static Unit primaryButton$lambda$7$lambda$6(
      boolean $hasIcon, ButtonSize $buttonSize, boolean $enabled, ButtonColors $colors, String $content, TextSize $fontWeight, RowScope $this$Button, Composer $composer, int $changed
   ) {
      // RowScope takes slot 0 (4 if changed, 2 if the same); the skip test then needs 18 (2|16)
      // present and bit 0 clear.
      if (($changed & 6) == 0) {
         $changed |= $composer.changed($this$Button) ? 4 : 2;
      }

      if ($composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(800693859, $changed, -1, "com.renvavel.components.FmPrimaryButton.<anonymous> (FmButton.kt:64)");
         }

         if ($hasIcon) {
            // Each branch runs in its own replace group, so toggling hasIcon replaces the earlier
            // branch's slots instead of matching them by position.
            $composer.startReplaceGroup(-777557456);
            float iconSize;
            switch ($buttonSize) {
               case LARGE:
                  iconSize = Dp2.of(26.0F);
                  break;
               case MEDIUM:
                  iconSize = Dp2.of(20.0F);
                  break;
               case SMALL:
                  iconSize = Dp2.of(16.0F);
                  break;
               default:
                  ErrorReporter.noBranchMatched();
                  return null;
            }

            float iconPadding;
            switch ($buttonSize) {
               case LARGE:
                  iconPadding = Dp2.of(4.0F);
                  break;
               case MEDIUM:
                  iconPadding = Dp2.of(2.0F);
                  break;
               case SMALL:
                  iconPadding = Dp2.of(1.0F);
                  break;
               default:
                  ErrorReporter.noBranchMatched();
                  return null;
            }

            Modifier iconModifier = $this$Button.align(SizeKt2.size(Modifier.Companion, iconSize), Alignment.Companion.getCenterVertically());
            long tint = $enabled ? $colors.getContentColor() : $colors.getDisabledContentColor();
            long contentColor;
            // When enabled, the surface color is read inside a group; the disabled branch opens an
            // empty group with another key, so both branches open exactly one group here.
            if ($enabled) {
               $composer.startReplaceGroup(667677013);
               contentColor = MaterialThemeKt.INSTANCE.getColorScheme($composer, MaterialThemeKt.STABLE).getSurface();
               $composer.endReplaceGroup();
            } else {
               $composer.startReplaceGroup(667678007);
               $composer.endReplaceGroup();
               contentColor = $colors.getDisabledContentColor();
            }

            // buttonIcon gets the tint, the padding for the size, and the surface or disabled
            // color; default mask 48 marks the 0 and 0.0F at positions 4 and 5 as defaulted.
            ButtonIconKt.buttonIcon(iconModifier, tint, iconPadding, contentColor, 0, 0.0F, $composer, 0, 48);
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(-776746496);
            // The default mask 3866 = 2+8+16+256+512+1024+2048 marks positions 1, 3, 4, 8, 9, 10
            // and 11, the nulls and the trailing 0.0F, as defaulted.
            unnamed.join.FmTextKt.FmText(
               $content.toUpperCase(Locale.ROOT), null, $fontWeight, null, null, $enabled ? $colors.getContentColor() : $colors.getDisabledContentColor(), 1, true, null, null, null, 0.0F, $composer, 14155776, 0, 3866
            );
            $composer.endReplaceGroup();
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Restart entry: calls primaryButton again with bit 0 set in $changed so the body runs instead
    * of skipping, after the runtime's updateChangedFlags adjusts the other flags. The force
    * argument is not read.
    */
   public static Unit primaryButton$lambda$8(
      String $content,
      Modifier $modifier,
      ButtonSize $buttonSize,
      boolean $hasIcon,
      boolean $enabled,
      long $containerColor,
      long $contentColor,
      Function0 $onClick,
      int $$changed,
      int $$default,
      Composer composer,
      int force
   ) {
      primaryButton($content, $modifier, $buttonSize, $hasIcon, $enabled, $containerColor, $contentColor, $onClick, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
      return Unit.INSTANCE;
   }

   public static final Unit errorButton$lambda$9() {
      return Unit.INSTANCE;
   }

   /**
    * Restart entry for errorButton, using the same forced-bit scheme as the primaryButton restart.
    */
   public static Unit errorButton$lambda$10(
      String $content,
      Modifier $modifier,
      ButtonSize $buttonSize,
      boolean $hasIcon,
      boolean $enabled,
      Function0 $onClick,
      int $$changed,
      int $$default,
      Composer composer,
      int force
   ) {
      errorButton($content, $modifier, $buttonSize, $hasIcon, $enabled, $onClick, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
      return Unit.INSTANCE;
   }

   public static final Unit outlineButton$lambda$11() {
      return Unit.INSTANCE;
   }

   /**
    * Row content for outlineButton, with the same icon sizes, tints and upper-cased label as the
    * primaryButton content but with its own group keys.
    */
   public static Unit outlineButton$lambda$13$lambda$12(
      boolean $hasIcon, ButtonSize $buttonSize, boolean $enabled, ButtonColors $colors, String $content, TextSize $fontWeight, RowScope $this$Button, Composer $composer, int $changed
   ) {
      if (($changed & 6) == 0) {
         $changed |= $composer.changed($this$Button) ? 4 : 2;
      }

      if ($composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1424110707, $changed, -1, "com.renvavel.components.FmOutlineButton.<anonymous> (FmButton.kt:160)");
         }

         if ($hasIcon) {
            $composer.startReplaceGroup(-4822221);
            float iconSize;
            switch ($buttonSize) {
               case LARGE:
                  iconSize = Dp2.of(26.0F);
                  break;
               case MEDIUM:
                  iconSize = Dp2.of(20.0F);
                  break;
               case SMALL:
                  iconSize = Dp2.of(16.0F);
                  break;
               default:
                  ErrorReporter.noBranchMatched();
                  return null;
            }

            float iconPadding;
            switch ($buttonSize) {
               case LARGE:
                  iconPadding = Dp2.of(4.0F);
                  break;
               case MEDIUM:
                  iconPadding = Dp2.of(2.0F);
                  break;
               case SMALL:
                  iconPadding = Dp2.of(1.0F);
                  break;
               default:
                  ErrorReporter.noBranchMatched();
                  return null;
            }

            Modifier iconModifier = $this$Button.align(SizeKt2.size(Modifier.Companion, iconSize), Alignment.Companion.getCenterVertically());
            long tint = $enabled ? $colors.getContentColor() : $colors.getDisabledContentColor();
            long contentColor;
            if ($enabled) {
               $composer.startReplaceGroup(-1524153499);
               contentColor = MaterialThemeKt.INSTANCE.getColorScheme($composer, MaterialThemeKt.STABLE).getSurface();
               $composer.endReplaceGroup();
            } else {
               $composer.startReplaceGroup(-1524152505);
               $composer.endReplaceGroup();
               contentColor = $colors.getDisabledContentColor();
            }

            ButtonIconKt.buttonIcon(iconModifier, tint, iconPadding, contentColor, 0, 0.0F, $composer, 0, 48);
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(-3875760);
            unnamed.join.FmTextKt.FmText(
               $content.toUpperCase(Locale.ROOT), null, $fontWeight, null, null, $enabled ? $colors.getContentColor() : $colors.getDisabledContentColor(), 1, true, null, null, null, 0.0F, $composer, 14155776, 0, 3866
            );
            $composer.endReplaceGroup();
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Restart entry for outlineButton; the argument order keeps enabled before hasIcon to match its
    * signature.
    */
   public static Unit outlineButton$lambda$14(
      String $content,
      Modifier $modifier,
      ButtonSize $buttonSize,
      boolean $enabled,
      boolean $hasIcon,
      Function0 $onClick,
      int $$changed,
      int $$default,
      Composer composer,
      int force
   ) {
      outlineButton($content, $modifier, $buttonSize, $enabled, $hasIcon, $onClick, composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default);
      return Unit.INSTANCE;
   }

   /**
    * Restart entry for preview; forces the body to run by setting bit 0.
    */
   public static Unit preview$lambda$4(int $changed, Composer $composer, int $force) {
      preview($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
      return Unit.INSTANCE;
   }
}
