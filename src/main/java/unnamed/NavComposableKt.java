/*
 * Renders a navigation panel from a StateFlow of NavListState and passes taps on its entries to
 * callbacks supplied by the caller. NavComposable collects the flow with lifecycle awareness and
 * draws a rounded column. It hands the current state first to NavHeader and then to NavList, which
 * fills a LazyColumn with one NavListRow per entry plus a footer item. Each row becomes a divider,
 * a view-type bar, or a NavItem followed by its children when the entry is expanded, and
 * NavItemContent uses the node's CategoryNodeType to pick which callback a tap or long press
 * reaches. A MutableIntState remembered in NavList holds the view-type selection: the bar and the
 * items read it, and in this code only toggleSelection writes it. NavComposable, NavItem, NavList
 * and NavPreview each register a restart function that calls them again with the same arguments,
 * and navItems holds a fixed sample list of seven entries.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import unnamed.join.FlowExtKt;

import com.renvavel.feedme.bo.CategoryNode;
import com.renvavel.feedme.bo.CategoryNodeType;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;

public final class NavComposableKt {
   /**
    * Fixed sample list built once in the static initializer, with seven entries in display order
    * from a view-type bar down to a setting entry. The third entry is a NORMAL_CATEGORY node with
    * two NORMAL_FEED children, and it is the only NavEntry built with true as its second argument.
    */
   public static final List<NavEntry> navItems;

   static {
      // The array is filled out of order. Slots 0 and 1 are set as soon as their nodes are built,
      // while slots 2 to 6 are set only after every remaining node exists.
      NavEntry[] entries = new NavEntry[7];
      CategoryNodeType barType = CategoryNodeType.VIEW_TYPE_BAR;
      // Only the first two sample nodes get non-empty ids ("1" and "2"); every other node here is
      // built with an empty id.
      CategoryNode barNode = new CategoryNode("1", 0L, barType, "all", null, "", 10, null, null, 400, null);
      entries[0] = new NavEntry(barNode, false);
      CategoryNodeType allType = CategoryNodeType.NORMAL_ALL;
      CategoryNode allNode = new CategoryNode("2", 0L, allType, "all", null, "", 10, null, null, 400, null);
      entries[1] = new NavEntry(allNode, false);
      CategoryNodeType categoryType = CategoryNodeType.NORMAL_CATEGORY;
      CategoryNode[] children = new CategoryNode[2];
      CategoryNodeType feedType = CategoryNodeType.NORMAL_FEED;
      children[0] = new CategoryNode("", 0L, feedType, "f1", null, "", 10, null, null, 400, null);
      children[1] = new CategoryNode("", 0L, feedType, "f2 this is a very loooooooooooooo00000000000ng", null, "", 10, null,
            null, 400, null);
      // The two feed nodes are wrapped as childList and handed to the category node's constructor.
      List childList = CollectionsKt.U(children);
      CategoryNode categoryNode = new CategoryNode("", 0L, categoryType, "c1", null, "", 10, childList, null, 272, null);
      NavEntry categoryEntry = new NavEntry(categoryNode, true);
      CategoryNodeType dividerType = CategoryNodeType.DIVIDER;
      CategoryNode dividerNode = new CategoryNode("", 0L, dividerType, "all", null, "", 10, null, null, 400, null);
      NavEntry dividerEntry = new NavEntry(dividerNode, false);
      CategoryNodeType starredType = CategoryNodeType.STARRED;
      CategoryNode starredNode = new CategoryNode("", 0L, starredType, "all starts", null, "", 10, null, null, 400, null);
      NavEntry starredEntry = new NavEntry(starredNode, false);
      // The second divider is a separate CategoryNode instance built from the same type and
      // arguments as the first.
      CategoryNode secondDividerNode = new CategoryNode("", 0L, dividerType, "all", null, "", 10, null, null, 400, null);
      NavEntry secondDividerEntry = new NavEntry(secondDividerNode, false);
      CategoryNodeType settingType = CategoryNodeType.SETTING;
      CategoryNode settingNode = new CategoryNode("", 0L, settingType, "setting", null, "", 0, null, null, 464, null);
      NavEntry settingEntry = new NavEntry(settingNode, false);
      entries[2] = categoryEntry;
      entries[3] = dividerEntry;
      entries[4] = starredEntry;
      entries[5] = secondDividerEntry;
      entries[6] = settingEntry;
      // navItems is assigned last, once all seven slots hold entries, and the same list object is
      // returned by every getNavItems call.
      navItems = CollectionsKt.Q(entries);
   }

   /**
    * Re-entry point for NavItem's recompose scope. It calls NavItem again with the arguments
    * captured at the end of the last run and sets bit 0 of $changed before passing it through
    * RecomposeScopeImplKt.updateChangedFlags; scopeChanged is not read. The original $default goes
    * back unchanged, so a defaulted click or long-click callback is again swapped for its
    * remembered no-op.
    */
   public static Unit restartNavItem(NavEntry node, boolean isSelected, int selectedIndex, Function1 onSelect, Function1 onClick, Function1 onLongClick, int $changed, int $default, Composer $composer, int scopeChanged) {
      NavItem(node, isSelected, selectedIndex, onSelect, onClick, onLongClick, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Parameters after the flow are optional: bit i of $default marks parameter i as defaulted,
    * from bit 1 for onAction1 up to bit 8 for onSortChanged. Each defaulted parameter is replaced
    * by a remembered no-op lambda. dirty records, per parameter, whether the value changed since
    * the last composition, so the whole body can be skipped when nothing did.
    */
   @Composable
   public static final void NavComposable(StateFlow<NavListState> navListFlow, Function0<Unit> onAction1, Function0<Unit> onAction2, Function0<Unit> onAction3, Function0<Unit> onAction4,
         Function1<? super CategoryNode, Unit> onNodeOpen, Function1<? super CategoryNode, Unit> onNodeEdit,
         Function1<? super CategoryNode, Unit> onNodeLongPress, Function1<? super Integer, Unit> onSortChanged, Composer $composer, int $changed, int $default) {
      // dirty starts as the caller's $changed. Each parameter owns a three-bit field starting at
      // bit 1 + 3*i, and bit 0 is kept as passed.
      int dirty = $changed;
      Composer composer = $composer.startRestartGroup(-181432749);
      // If the caller left the flow's field (mask 6, bits 1 and 2) at zero, the composer's own
      // comparison decides: 4 when the flow differs from the last composition, 2 when it is the
      // same. This branch replaces dirty with that value ORed with $changed.
      if (($changed & 6) == 0) {
         dirty = (composer.changed(navListFlow) ? 4 : 2) | $changed;
      }

      // A defaulted parameter gets the lower two bits of its field set (0x30 here), which the skip
      // test below counts as unchanged. Otherwise the composer compares the value and sets 32 for
      // changed or 16 for same. The pattern repeats for each callback with the field shifted three
      // bits further: 0x180 with 256/128 for onAction2, up to 0x6000000 with 67108864/33554432 for
      // onSortChanged.
      int action1Default = $default & 2;
      Function0 action1;
      if (action1Default != 0) {
         dirty |= 0x30;
         action1 = onAction1;
      } else if (($changed & 0x30) == 0) {
         action1 = onAction1;
         dirty |= composer.changed(onAction1) ? 32 : 16;
      } else {
         action1 = onAction1;
      }

      int action2Default = $default & 4;
      Function0 action2;
      if (action2Default != 0) {
         dirty |= 0x180;
         action2 = onAction2;
      } else if (($changed & 0x180) == 0) {
         action2 = onAction2;
         dirty |= composer.changed(onAction2) ? 256 : 128;
      } else {
         action2 = onAction2;
      }

      int action3Default = $default & 8;
      Function0 action3;
      if (action3Default != 0) {
         dirty |= 0xc00;
         action3 = onAction3;
      } else if (($changed & 0xc00) == 0) {
         action3 = onAction3;
         dirty |= composer.changed(onAction3) ? 2048 : 1024;
      } else {
         action3 = onAction3;
      }

      int action4Default = $default & 0x10;
      Function0 action4;
      if (action4Default != 0) {
         dirty |= 0x6000;
         action4 = onAction4;
      } else if (($changed & 0x6000) == 0) {
         action4 = onAction4;
         dirty |= composer.changed(onAction4) ? 16384 : 8192;
      } else {
         action4 = onAction4;
      }

      int nodeOpenDefault = $default & 0x20;
      Function1 nodeOpen;
      if (nodeOpenDefault != 0) {
         dirty |= 0x30000;
         nodeOpen = onNodeOpen;
      } else if ((0x30000 & $changed) == 0) {
         nodeOpen = onNodeOpen;
         dirty |= composer.changed(onNodeOpen) ? 131072 : 65536;
      } else {
         nodeOpen = onNodeOpen;
      }

      // Unlike the four actions and onNodeOpen, the last three callbacks are not copied into
      // locals here. They get their locals only inside the execute branch or the skip branch
      // below, which is why both branches assign them.
      int nodeEditDefault = $default & 0x40;
      if (nodeEditDefault != 0) {
         dirty |= 0x180000;
      } else if (($changed & 0x180000) == 0) {
         dirty |= composer.changed(onNodeEdit) ? 1048576 : 524288;
      }

      int nodeLongPressDefault = $default & 0x80;
      if (nodeLongPressDefault != 0) {
         dirty |= 0xc00000;
      } else if (($changed & 0xc00000) == 0) {
         dirty |= composer.changed(onNodeLongPress) ? 8388608 : 4194304;
      }

      int sortChangedDefault = $default & 0x100;
      if (sortChangedDefault != 0) {
         dirty |= 0x6000000;
      } else if (($changed & 0x6000000) == 0) {
         dirty |= composer.changed(onSortChanged) ? 67108864 : 33554432;
      }

      Function1 nodeLongPress;
      Function1 nodeEdit;
      Function1 sortChanged;
      // The mask 0x2492493 keeps bit 0 plus the lowest bit of each of the nine parameter fields,
      // and 38347922 is 0x2492492, the same pattern without bit 0. The first argument is therefore
      // false only when every field reports same or static and bit 0 is clear. Example: a changed
      // onAction2 sets 256 instead of 128, so bit 7 is clear and the body runs.
      if (composer.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
         // Each defaulted callback is replaced by a no-op lambda kept in the composer's slot
         // table. rememberedValue returns the empty marker only when the slot was never filled, so
         // the lambda is created once and the same instance is reused afterwards. These blocks
         // read slots in sequence, so their order and which of them run must stay the same between
         // compositions.
         if (action1Default != 0) {
            Object o = composer.rememberedValue();
            if (o == Composer.Companion.getEmpty()) {
               o = (Function0<Unit>) () -> defaultAction1();
               composer.updateRememberedValue(o);
            }
            action1 = (Function0) o;
         }

         if (action2Default != 0) {
            Object o = composer.rememberedValue();
            if (o == Composer.Companion.getEmpty()) {
               o = (Function0<Unit>) () -> defaultAction2();
               composer.updateRememberedValue(o);
            }
            action2 = (Function0) o;
         }

         if (action3Default != 0) {
            Object o = composer.rememberedValue();
            if (o == Composer.Companion.getEmpty()) {
               o = (Function0<Unit>) () -> defaultAction3();
               composer.updateRememberedValue(o);
            }
            action3 = (Function0) o;
         }

         if (action4Default != 0) {
            Object o = composer.rememberedValue();
            if (o == Composer.Companion.getEmpty()) {
               o = (Function0<Unit>) () -> defaultAction4();
               composer.updateRememberedValue(o);
            }
            action4 = (Function0) o;
         }

         if (nodeOpenDefault != 0) {
            Object o = composer.rememberedValue();
            if (o == Composer.Companion.getEmpty()) {
               o = (Function1<CategoryNode, Unit>) node -> defaultNodeOpen(node);
               composer.updateRememberedValue(o);
            }
            nodeOpen = (Function1) o;
         }

         if (nodeEditDefault != 0) {
            Object o = composer.rememberedValue();
            if (o == Composer.Companion.getEmpty()) {
               o = (Function1<CategoryNode, Unit>) node -> defaultNodeEdit(node);
               composer.updateRememberedValue(o);
            }
            nodeEdit = (Function1) o;
         } else {
            nodeEdit = onNodeEdit;
         }

         if (nodeLongPressDefault != 0) {
            Object o = composer.rememberedValue();
            if (o == Composer.Companion.getEmpty()) {
               o = (Function1<CategoryNode, Unit>) node -> defaultNodeLongPress(node);
               composer.updateRememberedValue(o);
            }
            nodeLongPress = (Function1) o;
         } else {
            nodeLongPress = onNodeLongPress;
         }

         if (sortChangedDefault != 0) {
            Object o = composer.rememberedValue();
            if (o == Composer.Companion.getEmpty()) {
               o = (Function1<Integer, Unit>) value -> defaultSortChanged((int) value);
               composer.updateRememberedValue(o);
            }
            sortChanged = (Function1) o;
         } else {
            sortChanged = onSortChanged;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-181432749, dirty, -1, "com.renvavel.feedme.ui.nav.NavComposable (NavComposable.kt:64)");
         }

         // The resulting State follows the flow only while the lifecycle allows collection. The
         // flow's own change bits (dirty & 0xe) are forwarded, because the flow is the first
         // parameter in both functions.
         State navListState = FlowExtKt.collectAsStateWithLifecycle(navListFlow, (LifecycleOwner) null, (Lifecycle.State) null,
               (CoroutineContext) null, composer, dirty & 0xe, 7);
         // The panel fills the available size, then gets insetsPadding and a background color from
         // the color scheme. In the rounded shape, the top-end and bottom-end corners get a 24 dp
         // radius, and the mask 9 (bits 0 and 3) leaves top-start and bottom-start at their
         // defaults.
         Modifier background = BackgroundKt.background(ModifierExtKt.insetsPadding(SizeKt.fillMaxSize$default(Modifier.Companion, 0.0F, 1, null), composer, 6),
               MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).g(),
               RoundedCornerShapeKt.RoundedCornerShape$default(0.0F, Dp.g(24.0F), Dp.g(24.0F), 0.0F, 9, null));
         // The column's own click handler is a remembered lambda calling ignoreClick, which does
         // nothing. It is built once, since the slot is filled only while empty.
         Object o = composer.rememberedValue();
         if (o == Composer.Companion.getEmpty()) {
            o = (Function0<Unit>) () -> ignoreClick();
            composer.updateRememberedValue(o);
         }
         Modifier modifier = ModifierExtKt.noRippleClickable(background, (Function0) o);
         // The column stacks its children from the top, aligned to the start edge; the inline node
         // setup below emits one layout node for it.
         MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
         int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
         ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
         Function0<ComposeUiNode> constructor = uiNode.getConstructor();
         // A layout node can only be emitted when the composer has an applier; otherwise
         // invalidApplier is called before any node is started.
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         // On first composition (inserting) a new node is created with the ComposeUiNode
         // constructor; on recomposition the existing node is reused. The setters that follow
         // write the measure policy, composition locals, key hash and modifier into that node. The
         // endNode further down closes it, so NavHeader and NavList become its children.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Composer updater = Updater.d(composer);
         Updater.set(updater, measurePolicy, uiNode.getSetMeasurePolicy());
         Updater.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
         Updater.set(updater, hashCode, uiNode.getSetCompositeKeyHash());
         Updater.k(updater, uiNode.a());
         Updater.set(updater, materialized, uiNode.getSetModifier());
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // dirty & 0xfff0 keeps bits 4 to 15, the fields of the four actions, which sit at the
         // same positions in NavHeader's parameter list. Bits 1 to 3 are dropped because NavHeader
         // gets the state value, not the flow. The 32 in the default mask marks NavHeader's sixth
         // parameter, passed as null, as defaulted.
         NavHeaderKt.NavHeader(unwrapState(navListState), action1, action2, action3, action4, null, composer, dirty & 0xfff0, 32);
         // In Java >> binds tighter than &, so this is (dirty >> 12) & 0xfff0. It moves the fields
         // of nodeOpen through sortChanged (bits 16 to 27) down to bits 4 to 15, the positions of
         // NavList's four callbacks. Example: a changed nodeOpen sets 131072 (bit 17); shifted by
         // 12 it becomes 32, NavList's changed value for onListNodeOpen.
         NavList(unwrapState(navListState), nodeOpen, nodeEdit, nodeLongPress, sortChanged, composer, 0xfff0 & dirty >> 12, 0);
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // When skipping, the composer keeps the previous output, but the last three callbacks
         // still need locals for the restart lambda, so they take the raw arguments.
         composer.skipToGroupEnd();
         nodeEdit = onNodeEdit;
         nodeLongPress = onNodeLongPress;
         sortChanged = onSortChanged;
      }

      // A lambda can capture only effectively final locals, so the resolved callbacks are copied
      // into final variables before the restart lambda is built.
      Function0 action1Final = action1;
      Function0 action4Final = action4;
      Function1 nodeOpenFinal = nodeOpen;
      // endRestartGroup may return null; only a non-null scope gets a lambda. That lambda reruns
      // NavComposable through restartNavComposable with the same flow, the resolved callbacks and
      // the original $changed and $default.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         Function0 action2Final = action2;
         Function0 action3Final = action3;
         Function1 nodeEditFinal = nodeEdit;
         Function1 nodeLongPressFinal = nodeLongPress;
         Function1 sortChangedFinal = sortChanged;
         scope.updateScope((scopeComposer, scopeChanged) -> restartNavComposable(navListFlow, action1Final, action2Final, action3Final, action4Final, nodeOpenFinal,
               nodeEditFinal, nodeLongPressFinal, sortChangedFinal, $changed, $default, scopeComposer, scopeChanged));
      }
   }

   /**
    * No-op used as the default for onAction1; the methods down to defaultSortChanged follow the
    * same pattern for NavComposable's other optional callbacks.
    */
   public static final Unit defaultAction1() {
      return Unit.INSTANCE;
   }

   public static final Unit defaultAction2() {
      return Unit.INSTANCE;
   }

   public static final Unit defaultAction3() {
      return Unit.INSTANCE;
   }

   public static final Unit defaultAction4() {
      return Unit.INSTANCE;
   }

   public static final Unit defaultNodeOpen(CategoryNode node) {
      return Unit.INSTANCE;
   }

   public static final Unit defaultNodeEdit(CategoryNode node) {
      return Unit.INSTANCE;
   }

   public static final Unit defaultNodeLongPress(CategoryNode node) {
      return Unit.INSTANCE;
   }

   public static final Unit defaultSortChanged(int value) {
      return Unit.INSTANCE;
   }

   /**
    * Reads the State's current value. Calling it inside a composable makes that composable a
    * reader of the state, so a new value from the flow triggers recomposition.
    */
   public static final NavListState unwrapState(State<NavListState> state) {
      return state.getValue();
   }

   /**
    * Handler for taps on the panel column itself; it does nothing.
    */
   public static final Unit ignoreClick() {
      return Unit.INSTANCE;
   }

   /**
    * Draws one navigation item. Callback roles follow position: NavItemContent sends a long press
    * to onClick, and sends a tap to onSelect or onLongClick depending on the node type. onClick
    * and onLongClick are optional through bits 4 and 5 of $default.
    */
   @Composable
   public static final void NavItem(NavEntry node, boolean isSelected, int selectedIndex, Function1<? super CategoryNode, Unit> onSelect,
         Function1<? super CategoryNode, Unit> onClick, Function1<? super CategoryNode, Unit> onLongClick, Composer $composer, int $changed, int $default) {
      int dirty = $changed;
      Composer composer = $composer.startRestartGroup(-781717857);
      // The first four parameters have no defaults, so their fields are filled only when the
      // caller left them at zero, using 4/2, 32/16, 256/128 and 2048/1024 for changed/same.
      if (($changed & 6) == 0) {
         dirty = (composer.changed(node) ? 4 : 2) | $changed;
      }

      if (($changed & 0x30) == 0) {
         dirty |= composer.changed(isSelected) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         dirty |= composer.changed(selectedIndex) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         dirty |= composer.changed(onSelect) ? 2048 : 1024;
      }

      int clickDefault = $default & 0x10;
      Function1 click;
      if (clickDefault != 0) {
         dirty |= 0x6000;
         click = onClick;
      } else if (($changed & 0x6000) == 0) {
         click = onClick;
         dirty |= composer.changed(onClick) ? 16384 : 8192;
      } else {
         click = onClick;
      }

      int longClickDefault = $default & 0x20;
      Function1 longClick;
      if (longClickDefault != 0) {
         dirty |= 0x30000;
         longClick = onLongClick;
      } else if ((0x30000 & $changed) == 0) {
         longClick = onLongClick;
         dirty |= composer.changed(onLongClick) ? 131072 : 65536;
      } else {
         longClick = onLongClick;
      }

      // 0x12493 keeps bit 0 and the low bit of the six parameter fields, and 74898 is 0x12492. The
      // body is skipped only when all six fields are same or static and bit 0 is clear.
      if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
         // Defaulted click callbacks become remembered no-ops. NavListRow depends on this for
         // child items: it passes null with default mask 32 (bit 5), so a child's long-click
         // callback is defaultItemLongClick.
         if (clickDefault != 0) {
            Object o = composer.rememberedValue();
            if (o == Composer.Companion.getEmpty()) {
               o = (Function1<CategoryNode, Unit>) categoryNode -> defaultItemClick(categoryNode);
               composer.updateRememberedValue(o);
            }
            click = (Function1) o;
         }

         if (longClickDefault != 0) {
            Object o = composer.rememberedValue();
            if (o == Composer.Companion.getEmpty()) {
               o = (Function1<CategoryNode, Unit>) categoryNode -> defaultItemLongClick(categoryNode);
               composer.updateRememberedValue(o);
            }
            longClick = (Function1) o;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-781717857, dirty, -1, "com.renvavel.feedme.ui.nav.NavItem (NavComposable.kt:161)");
         }

         Function1 clickFinal = click;
         Function1 longClickFinal = longClick;
         // The content is a remembered composable lambda inside ProvideMinimumSize(48 dp) that
         // forwards the resolved values to NavItemContent. NavItemContent takes its arguments in a
         // different order: isSelected, onClick, node, onLongClick, onSelect, selectedIndex.
         MinimumSizeKt.ProvideMinimumSize(Dp.g(48.0F),
               (Function2) ComposableLambdaKt.rememberComposableLambda(1941877898, true,
               (Function2<Composer, Integer, Unit>) (contentComposer, contentChanged) -> NavItemContent(isSelected, clickFinal, node, longClickFinal, onSelect, selectedIndex, contentComposer, contentChanged), composer,
               54), composer, 54);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         Function1 clickFinal = click;
         Function1 longClickFinal = longClick;
         // Reruns NavItem with the captured values. Because $default is passed unchanged,
         // defaulted callbacks are resolved again to the remembered no-ops rather than to the
         // captured ones.
         scope.updateScope((scopeComposer, scopeChanged) -> restartNavItem(node, isSelected, selectedIndex, onSelect, clickFinal, longClickFinal, $changed, $default, scopeComposer, scopeChanged));
      }
   }

   /**
    * No-op fallbacks for NavItem's optional click and long-click callbacks.
    */
   public static final Unit defaultItemClick(CategoryNode node) {
      return Unit.INSTANCE;
   }

   public static final Unit defaultItemLongClick(CategoryNode node) {
      return Unit.INSTANCE;
   }

   /**
    * Long-press handler of an item row: it forwards the entry's node to the callback passed in as
    * onClick, whatever the node type.
    */
   public static final Unit handleLongClick(Function1 onClick, NavEntry node) {
      onClick.invoke(node.getNode());
      return Unit.INSTANCE;
   }

   /**
    * Tap handler of an item row: a TAGGED_ALL node goes to onLongClick, every other type to
    * onSelect. For top-level items in NavListRow these are onListNodeLongPress and onListNodeOpen.
    * For child items onLongClick is the no-op default, so tapping a TAGGED_ALL child calls no list
    * callback.
    */
   public static final Unit handleClick(NavEntry node, Function1 onLongClick, Function1 onSelect) {
      CategoryNodeType type = node.getNode().getType();
      switch (type) {
         case TAGGED_ALL: {
            onLongClick.invoke(node.getNode());
            break;
         }
         default: {
            onSelect.invoke(node.getNode());
            break;
         }
      }
      return Unit.INSTANCE;
   }

   /**
    * Draws the icon of a non-feed item: a 48 dp square with 10 dp padding, leaving 28 dp for the
    * image, clickable with a ripple and tinted from the color scheme. A tap goes through
    * handleIconClick, which sends more node types to onLongClick than handleClick does.
    */
   @Composable
   public static final Unit NavItemIcon(NavEntry node, Function1 onLongClick, Function1 onSelect, int descriptionRes, Composer composer, int changed) {
      // The body is skipped only when changed & 3 equals 2, that is, bit 1 set and bit 0 clear.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1735648381, changed, -1,
                  "com.renvavel.feedme.ui.nav.NavItem.<anonymous>.<anonymous>.<anonymous> (NavComposable.kt:202)");
         }

         Modifier modifier = PaddingKt.padding(SizeKt.size(Modifier.Companion, Dp.g(48.0F)), Dp.g(10.0F));
         Indication indication = RippleKt.ripple$default(false, 0.0F, 0L, 6, null);
         // The interaction source is remembered once and passed to clickable together with the
         // ripple on every recomposition.
         Object o = composer.rememberedValue();
         Composer.Companion companion = Composer.Companion;
         if (o == companion.getEmpty()) {
            o = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(o);
         }

         MutableInteractionSource interactionSource = (MutableInteractionSource) o;
         // The click lambda is rebuilt when the node is unequal (changed uses equals) or when
         // either callback is a different instance (changedInstance compares identity). Using |
         // instead of || makes every check run, so each comparison reads and updates its own slot
         // every time.
         boolean invalid = composer.changed(node) | composer.changedInstance(onLongClick) | composer.changedInstance(onSelect);
         Object o1 = composer.rememberedValue();
         if (invalid || o1 == companion.getEmpty()) {
            o1 = (Function0<Unit>) () -> handleIconClick(node, onLongClick, onSelect);
            composer.updateRememberedValue(o1);
         }

         // The remembered interaction source, ripple and click lambda are passed in; the mask 28
         // (bits 2 to 4) leaves the enabled flag, click label and role at clickable's defaults.
         Modifier clickable = ClickableKt.clickable$default(modifier, interactionSource, indication, false, null, null, (Function0) o1, 28, null);
         Painter painter = PainterResources_androidKt.painterResource(node.getIconRes(), composer, 0);
         ColorFilter tint = ColorFilter.Companion.tint$default(ColorFilter.Companion, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).v0(), 0, 2, null);
         String description;
         // -1 means the entry has no description resource: the description is the empty string and
         // no resource lookup happens. The empty replace group gives this branch its own key,
         // distinct from the lookup branch.
         if (descriptionRes == -1) {
            composer.startReplaceGroup(-409293695);
            composer.endReplaceGroup();
            description = "";
         } else {
            composer.startReplaceGroup(1510817983);
            description = StringResources_androidKt.stringResource(descriptionRes, composer, 0);
            composer.endReplaceGroup();
         }

         ImageKt.Image(painter, description, clickable, null, null, 0.0F, tint, composer, Painter.B, 56);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Routes an icon tap: TAGGED_ALL, NORMAL_CATEGORY and HIGHLIGHTER_TAG_ADD nodes go to
    * onLongClick, any other type to onSelect. Tapping the icon of a NORMAL_CATEGORY item therefore
    * reaches onLongClick, while tapping the rest of that row reaches onSelect.
    */
   public static final Unit handleIconClick(NavEntry node, Function1 onLongClick, Function1 onSelect) {
      CategoryNodeType type = node.getNode().getType();
      switch (type) {
         case TAGGED_ALL:
         case NORMAL_CATEGORY:
         case HIGHLIGHTER_TAG_ADD: {
            onLongClick.invoke(node.getNode());
            break;
         }
         default: {
            onSelect.invoke(node.getNode());
            break;
         }
      }
      return Unit.INSTANCE;
   }

   /**
    * Fills a LazyColumn from a NavListState. All four callbacks are optional through bits 1 to 4
    * of $default and fall back to the defaultList no-ops. It owns the selection state that the
    * view-type bar and the items share.
    */
   @Composable
   public static final void NavList(NavListState listState, Function1<? super CategoryNode, Unit> onListNodeOpen, Function1<? super CategoryNode, Unit> onListNodeEdit,
         Function1<? super CategoryNode, Unit> onListNodeLongPress, Function1<? super Integer, Unit> onListSortChanged, Composer $composer, int $changed, int $default) {
      int dirty = $changed;
      Composer composer = $composer.startRestartGroup(-1103327316);
      if (($changed & 6) == 0) {
         dirty = (composer.changed(listState) ? 4 : 2) | $changed;
      }

      int nodeOpenDefault = $default & 2;
      Function1 nodeOpen;
      if (nodeOpenDefault != 0) {
         dirty |= 0x30;
         nodeOpen = onListNodeOpen;
      } else if (($changed & 0x30) == 0) {
         nodeOpen = onListNodeOpen;
         dirty |= composer.changed(onListNodeOpen) ? 32 : 16;
      } else {
         nodeOpen = onListNodeOpen;
      }

      int nodeEditDefault = $default & 4;
      Function1 nodeEdit;
      if (nodeEditDefault != 0) {
         dirty |= 0x180;
         nodeEdit = onListNodeEdit;
      } else if (($changed & 0x180) == 0) {
         nodeEdit = onListNodeEdit;
         dirty |= composer.changed(onListNodeEdit) ? 256 : 128;
      } else {
         nodeEdit = onListNodeEdit;
      }

      int nodeLongPressDefault = $default & 8;
      Function1 nodeLongPress;
      if (nodeLongPressDefault != 0) {
         dirty |= 0xc00;
         nodeLongPress = onListNodeLongPress;
      } else if (($changed & 0xc00) == 0) {
         nodeLongPress = onListNodeLongPress;
         dirty |= composer.changed(onListNodeLongPress) ? 2048 : 1024;
      } else {
         nodeLongPress = onListNodeLongPress;
      }

      int sortChangedDefault = $default & 0x10;
      Function1 sortChanged;
      if (sortChangedDefault != 0) {
         dirty |= 0x6000;
         sortChanged = onListSortChanged;
      } else if (($changed & 0x6000) == 0) {
         sortChanged = onListSortChanged;
         dirty |= composer.changed(onListSortChanged) ? 16384 : 8192;
      } else {
         sortChanged = onListSortChanged;
      }

      // 9362 is 0x2492, the low bits of the five parameter fields. Together with bit 0 in the mask
      // 0x2493, the body is skipped only when all five fields are same or static and bit 0 is
      // clear.
      if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
         if (nodeOpenDefault != 0) {
            Object o = composer.rememberedValue();
            if (o == Composer.Companion.getEmpty()) {
               o = (Function1<CategoryNode, Unit>) node -> defaultListNodeOpen(node);
               composer.updateRememberedValue(o);
            }
            nodeOpen = (Function1) o;
         }

         if (nodeEditDefault != 0) {
            Object o = composer.rememberedValue();
            if (o == Composer.Companion.getEmpty()) {
               o = (Function1<CategoryNode, Unit>) node -> defaultListNodeEdit(node);
               composer.updateRememberedValue(o);
            }
            nodeEdit = (Function1) o;
         }

         if (nodeLongPressDefault != 0) {
            Object o = composer.rememberedValue();
            if (o == Composer.Companion.getEmpty()) {
               o = (Function1<CategoryNode, Unit>) node -> defaultListNodeLongPress(node);
               composer.updateRememberedValue(o);
            }
            nodeLongPress = (Function1) o;
         }

         if (sortChangedDefault != 0) {
            Object o = composer.rememberedValue();
            if (o == Composer.Companion.getEmpty()) {
               o = (Function1<Integer, Unit>) value -> defaultListSortChanged((int) value);
               composer.updateRememberedValue(o);
            }
            sortChanged = (Function1) o;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1103327316, dirty, -1, "com.renvavel.feedme.ui.nav.NavListComposable (NavComposable.kt:100)");
         }

         // The selection starts from listState.getViewType() on first composition only. Because it
         // is remembered without keys, a later NavListState with a different view type leaves it
         // unchanged.
         Object o = composer.rememberedValue();
         Composer.Companion companion = Composer.Companion;
         if (o == companion.getEmpty()) {
            o = SnapshotIntStateKt.mutableIntStateOf(listState.getViewType());
            composer.updateRememberedValue(o);
         }

         MutableIntState selectionState = (MutableIntState) o;
         Modifier listModifier = PaddingKt.symmetricPadding$default(Modifier.Companion, Dp.g(16.0F), 0.0F, 2, null);
         // The list-builder lambda is rebuilt when listState differs, or when a callback's field
         // in dirty holds exactly its changed value: 32, 256, 2048 or 16384 for nodeOpen,
         // nodeEdit, nodeLongPress and sortChanged. In Java == binds tighter than |, so each
         // masked comparison gives one boolean and | joins them all.
         boolean invalid = composer.changed(listState) | (0xe000 & dirty) == 16384 | (dirty & 0x70) == 32 | (dirty & 0x380) == 256
               | (dirty & 0x1c00) == 2048;
         Object o1 = composer.rememberedValue();
         if (invalid || o1 == companion.getEmpty()) {
            Function1 sortChangedFinal = sortChanged;
            Function1 nodeOpenFinal = nodeOpen;
            Function1 nodeEditFinal = nodeEdit;
            Function1 nodeLongPressFinal = nodeLongPress;
            // The lambda captures the resolved callbacks and the selection state; when none of the
            // checked inputs changed, the same lambda instance is passed to the LazyColumn again.
            o1 = (Function1<LazyListScope, Unit>) listScope -> buildNavList(listState, sortChangedFinal, nodeOpenFinal, nodeEditFinal, nodeLongPressFinal, selectionState, listScope);
            composer.updateRememberedValue(o1);
         }

         // Only the modifier and the content lambda are supplied; the mask 510 (bits 1 to 8)
         // leaves every argument between them at LazyColumn's default.
         LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1) o1, composer, 6, 510);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         Function1 nodeOpenFinal = nodeOpen;
         Function1 nodeEditFinal = nodeEdit;
         Function1 nodeLongPressFinal = nodeLongPress;
         Function1 sortChangedFinal = sortChanged;
         scope.updateScope((scopeComposer, scopeChanged) -> restartNavList(listState, nodeOpenFinal, nodeEditFinal, nodeLongPressFinal, sortChangedFinal, $changed, $default, scopeComposer, scopeChanged));
      }
   }

   /**
    * No-op fallbacks for NavList's optional callbacks.
    */
   public static final Unit defaultListNodeOpen(CategoryNode node) {
      return Unit.INSTANCE;
   }

   public static final Unit defaultListNodeEdit(CategoryNode node) {
      return Unit.INSTANCE;
   }

   public static final Unit defaultListNodeLongPress(CategoryNode node) {
      return Unit.INSTANCE;
   }

   public static final Unit defaultListSortChanged(int value) {
      return Unit.INSTANCE;
   }

   /**
    * Reading the int state during composition makes the reader recompose when toggleSelection
    * stores a new value through setSelection.
    */
   public static final int getSelection(MutableIntState selectionState) {
      return selectionState.getIntValue();
   }

   public static final void setSelection(MutableIntState selectionState, int value) {
      selectionState.setIntValue(value);
   }

   /**
    * Declares the list content: lazy items drawn by NavListRow with the shared callbacks and
    * selection state, then one trailing footer from ComposableSingletons$NavComposableKt. The item
    * count is whatever ListSizeKt.itemCount returns for the entry count, and NavListRow indexes
    * getEntries() directly with each index.
    */
   public static final Unit buildNavList(NavListState listState, Function1 onListSortChanged, Function1 onListNodeOpen, Function1 onListNodeEdit, Function1 onListNodeLongPress,
         MutableIntState selectionState, LazyListScope listScope) {
      // The mask 6 leaves the key and content-type arguments of items at their defaults, so items
      // are identified by position.
      LazyListScope.items$default(listScope, ListSizeKt.itemCount(listState.getEntries().size()), null, null,
            ComposableLambdaKt.composableLambdaInstance(1978434766, true,
            (Function4<LazyItemScope, Integer, Composer, Integer, Unit>) (itemScope, index, itemComposer, itemChanged) -> NavListRow(listState, onListSortChanged, onListNodeOpen, onListNodeEdit,
            onListNodeLongPress, selectionState, itemScope, (int) index, itemComposer, (int) itemChanged)), 6, null);
      // The mask 3 likewise leaves the footer's key and content type at their defaults.
      LazyListScope.item$default(listScope, null, null, ComposableSingletons$NavComposableKt.INSTANCE.getListFooter(), 3, null);
      return Unit.INSTANCE;
   }

   /**
    * Draws the row for one index. A DIVIDER entry becomes a thin horizontal divider and a
    * VIEW_TYPE_BAR entry the view-type bar. Any other entry becomes a NavItem, followed by one
    * NavItem per child when the entry is expanded.
    */
   @Composable
   public static final Unit NavListRow(NavListState listState, Function1 onListSortChanged, Function1 onListNodeOpen, Function1 onListNodeEdit, Function1 onListNodeLongPress,
         MutableIntState selectionState, LazyItemScope itemScope, int index, Composer composer, int changed) {
      // Only the index is compared here (32 changed, 16 same, in bits 4 to 6); no bits are filled
      // for the item scope.
      if ((changed & 0x30) == 0) {
         changed |= composer.changed(index) ? 32 : 16;
      }

      // The mask 0x91 keeps bits 0, 4 and 7; the body is skipped only when the result is 144
      // (0x90), that is, bits 4 and 7 set and bit 0 clear.
      if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1978434766, changed, -1,
                  "com.renvavel.feedme.ui.nav.NavListComposable.<anonymous>.<anonymous>.<anonymous> (NavComposable.kt:106)");
         }

         // Precondition: the index must be below getEntries().size(), since List.get throws for an
         // index outside the list.
         NavEntry entry = (NavEntry) listState.getEntries().get(index);
         // Each branch opens a replace group with its own key, so an index that switches from one
         // kind of row to another replaces that row's content instead of reusing slots of a
         // different shape.
         if (entry.getNode().getType() == CategoryNodeType.DIVIDER) {
            composer.startReplaceGroup(-285924831);
            float thickness = Dp.g(0.5F);
            DividerKt.HorizontalDivider(PaddingKt.symmetricPadding$default(Modifier.Companion, 0.0F, Dp.g(4.0F), 1, null), thickness, 0L, composer, 54, 4);
            composer.endReplaceGroup();
         } else if (entry.getNode().getType() == CategoryNodeType.VIEW_TYPE_BAR) {
            composer.startReplaceGroup(-285747418);
            // The bar is full width and 48 dp high under an 8 dp top padding; the mask 13 on
            // padding$default leaves start, end and bottom at their defaults.
            Modifier barModifier = SizeKt.fillMaxWidth$default(SizeKt.height(PaddingKt.padding$default(Modifier.Companion, 0.0F, Dp.g(8.0F), 0.0F, 0.0F, 13, null), Dp.g(48.0F)), 0.0F, 1,
                  null);
            // The selection is read here, so the bar recomposes whenever toggleSelection changes
            // it.
            int selection = getSelection(selectionState);
            // The selection callback is rebuilt only when onListSortChanged is a different
            // instance. selectionState is the same remembered object on every pass, so it needs no
            // check.
            boolean invalid = composer.changedInstance(onListSortChanged);
            Object o = composer.rememberedValue();
            if (invalid || o == Composer.Companion.getEmpty()) {
               o = (Function1<Integer, Unit>) value -> toggleSelection(onListSortChanged, selectionState, (int) value);
               composer.updateRememberedValue(o);
            }

            ViewTypeBarKt.ViewTypeBar(barModifier, selection, false, (Function1) o, composer, 6, 4);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-285235980);
            // Selection is decided by isNodeSelected, and the current view-type selection goes on
            // as selectedIndex, which NavItemContent uses to decide whether to show a count. A
            // changed value of 0 makes NavItem compare every parameter itself.
            NavItem(entry, isNodeSelected(listState, entry.getNode()), getSelection(selectionState), onListNodeOpen, onListNodeEdit, onListNodeLongPress, composer, 0, 0);
            // Children are drawn inside the same lazy item as their parent, so an expanded entry
            // and its children scroll and recompose together.
            if (entry.isExpanded()) {
               composer.startReplaceGroup(-284824269);
               for (CategoryNode child : entry.getNode().getChildren()) {
                  // Each child is wrapped in a fresh NavEntry built with false, so a child's own
                  // children are never drawn. The child gets the same open and edit callbacks as
                  // its parent, while null plus the default mask 32 gives it the no-op long-click
                  // callback.
                  NavItem(new NavEntry(child, false), isNodeSelected(listState, child), getSelection(selectionState), onListNodeOpen, onListNodeEdit, null, composer, 0, 32);
               }
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(-284300524);
               composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   // Choosing the already selected view type again clears the selection.
   public static final Unit toggleSelection(Function1 onListSortChanged, MutableIntState selectionState, int index) {
      // Example: with the selection at 2, choosing index 2 stores -1 and choosing index 3 stores
      // 3. The callback then receives the value read back from the state, so it sees exactly what
      // was stored.
      setSelection(selectionState, getSelection(selectionState) == index ? -1 : index);
      onListSortChanged.invoke(getSelection(selectionState));
      return Unit.INSTANCE;
   }

   /**
    * Preview that wraps preview content from ComposableSingletons$NavComposableKt in AppTheme. It
    * has no parameters, so the only test before the composer may skip is whether $changed is
    * nonzero.
    */
   @Preview
   @Composable
   public static final void NavPreview(Composer $composer, int $changed) {
      Composer composer = $composer.startRestartGroup(1625126980);
      if (composer.shouldExecute($changed != 0, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1625126980, $changed, -1, "com.renvavel.feedme.ui.nav.Preview (NavComposable.kt:249)");
         }

         AppThemeKt.AppTheme(false, 0, ComposableSingletons$NavComposableKt.INSTANCE.getPreviewContent(), composer, 384, 3);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope((scopeComposer, scopeChanged) -> restartNavPreview($changed, scopeComposer, scopeChanged));
      }
   }

   /**
    * Returns the shared static list itself, the same object on every call.
    */
   public static final List<NavEntry> getNavItems() {
      return navItems;
   }

   /**
    * Intrinsics.areEqual is null-safe: two nulls count as equal, so a node whose idForSelect() is
    * null is treated as selected when the state's selected id is also null.
    */
   public static final boolean isNodeSelected(NavListState listState, CategoryNode node) {
      return Intrinsics.areEqual(listState.getSelectedId(), node.idForSelect());
   }

   /**
    * Re-entry for NavPreview's recompose scope; like the other restart functions, it sets bit 0 of
    * the original $changed and ignores scopeChanged.
    */
   public static Unit restartNavPreview(int $changed, Composer $composer, int scopeChanged) {
      NavPreview($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Reruns NavList with the captured state and callbacks and the original $default, so defaulted
    * callbacks resolve again to the remembered no-ops.
    */
   public static Unit restartNavList(NavListState listState, Function1 onListNodeOpen, Function1 onListNodeEdit, Function1 onListNodeLongPress, Function1 onListSortChanged, int $changed, int $default,
         Composer $composer, int scopeChanged) {
      NavList(listState, onListNodeOpen, onListNodeEdit, onListNodeLongPress, onListSortChanged, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }

   /**
    * Draws the item row: a full-width 48 dp pill with a background only when selected, an icon, a
    * single-line title taking the remaining width, and an optional count. A tap runs handleClick
    * and a long press runs handleLongClick.
    */
   public static Unit NavItemContent(boolean isSelected, Function1 onClick, NavEntry node, Function1 onLongClick, Function1 onSelect, int selectedIndex, Composer composer, int changed) {
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1941877898, changed, -1, "com.renvavel.feedme.ui.nav.NavItem.<anonymous> (NavComposable.kt:163)");
         }

         Modifier.Companion modifierCompanion = Modifier.Companion;
         // The row is full width and 48 dp high; with the 48 dp corner radius applied below, both
         // ends are fully rounded.
         Modifier rowSize = SizeKt.height(SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null), Dp.g(48.0F));
         long backgroundColor;
         // A selected item takes a background color from the color scheme, an unselected one a
         // transparent background. The empty replace group keeps the else branch a distinct group.
         if (isSelected) {
            composer.startReplaceGroup(2128860156);
            backgroundColor = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).J0();
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(2128861109);
            composer.endReplaceGroup();
            backgroundColor = Color.Companion.getTransparent();
         }

         Modifier withBackground = BackgroundKt.background(rowSize, backgroundColor, RoundedCornerShapeKt.RoundedCornerShape(Dp.g(48.0F)));
         // The long-press lambda depends only on onClick and the node, so only those two are
         // checked before it is rebuilt. As with the tap lambda below, | makes every check run so
         // each one consumes its slot.
         boolean longClickInvalid = composer.changedInstance(onClick) | composer.changed(node);
         Object o = composer.rememberedValue();
         if (longClickInvalid || o == Composer.Companion.getEmpty()) {
            o = (Function0<Unit>) () -> handleLongClick(onClick, node);
            composer.updateRememberedValue(o);
         }

         Function0 longClickAction = (Function0) o;
         boolean clickInvalid = composer.changed(node) | composer.changedInstance(onLongClick) | composer.changedInstance(onSelect);
         Object o1 = composer.rememberedValue();
         if (clickInvalid || o1 == Composer.Companion.getEmpty()) {
            o1 = (Function0<Unit>) () -> handleClick(node, onLongClick, onSelect);
            composer.updateRememberedValue(o1);
         }

         // The background and combinedClickable are applied before the padding. The 8 dp start and
         // 16 dp end padding therefore sit inside the clickable, colored area, and the mask 10
         // leaves top and bottom padding at their defaults.
         Modifier rowModifier = PaddingKt.padding$default(ClickableKt.combinedClickable$default(withBackground, false, null, null, null, longClickAction, null, false, null, (Function0) o1, 239, null),
               Dp.g(8.0F), 0.0F, Dp.g(16.0F), 0.0F, 10, null);
         Alignment.Companion alignment = Alignment.Companion;
         Alignment.Vertical verticalAlignment = alignment.q();
         MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
         int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
         ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
         Function0<ComposeUiNode> constructor = uiNode.getConstructor();
         // Same node emission as in NavComposable: the row node is created on first composition
         // and reused afterwards, and the endNode near the bottom closes it after the icon, title
         // and count.
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Composer rowUpdater = Updater.d(composer);
         Updater.set(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
         Updater.set(rowUpdater, localMap, uiNode.getSetResolvedCompositionLocals());
         Updater.set(rowUpdater, hashCode, uiNode.getSetCompositeKeyHash());
         Updater.k(rowUpdater, uiNode.a());
         Updater.set(rowUpdater, materialized, uiNode.getSetModifier());
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         // Feed types (NORMAL_FEED and NORMAL_UNCATEGORIZED_FEED) get a FeedIcon built from the
         // node's id and title, with no click handler of its own. Every other type gets
         // NavItemIcon, which handles icon taps itself.
         if (node.getNode().getType() != CategoryNodeType.NORMAL_FEED
               && node.getNode().getType() != CategoryNodeType.NORMAL_UNCATEGORIZED_FEED) {
            composer.startReplaceGroup(-702382710);
            int descriptionRes = node.getIconDescriptionRes();
            MinimumSizeKt.ProvideMinimumSize(Dp.g(48.0F),
                  (Function2) ComposableLambdaKt.rememberComposableLambda(1735648381, true,
                  (Function2<Composer, Integer, Unit>) (iconComposer, iconChanged) -> NavItemIcon(node, onLongClick, onSelect, descriptionRes, iconComposer, (int) iconChanged), composer, 54), composer, 54);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-702928434);
            // A 48 dp box with 12 dp padding leaves 24 dp, matching the 24 dp FeedIcon size below.
            // The box gets its own node, which is closed before this branch's replace group ends.
            Modifier iconModifier = PaddingKt.padding(SizeKt.size(modifierCompanion, Dp.g(48.0F)), Dp.g(12.0F));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.C(), false);
            int boxHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, iconModifier);
            Function0<ComposeUiNode> boxConstructor = uiNode.getConstructor();
            if (composer.getApplier() == null) {
               ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(boxConstructor);
            } else {
               composer.useNode();
            }

            Composer boxUpdater = Updater.d(composer);
            Updater.set(boxUpdater, boxPolicy, uiNode.getSetMeasurePolicy());
            Updater.set(boxUpdater, boxLocalMap, uiNode.getSetResolvedCompositionLocals());
            Updater.set(boxUpdater, boxHashCode, uiNode.getSetCompositeKeyHash());
            Updater.k(boxUpdater, uiNode.a());
            Updater.set(boxUpdater, boxMaterialized, uiNode.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            float iconSize = Dp.g(24.0F);
            MaterialTheme iconTheme = MaterialTheme.INSTANCE;
            int iconStable = MaterialTheme.$stable;
            FeedIconKt.FeedIcon(null, iconSize, iconTheme.getColorScheme(composer, iconStable).D0(), iconTheme.getColorScheme(composer, iconStable).n0(), node.getNode().getId(), node.getNode().getTitle(), false, composer, 48,
                  65);
            composer.endNode();
            composer.endReplaceGroup();
         }

         String title = node.getNode().getTitle();
         // Weight 1 gives the title all the width not taken by the icon and the 48 dp count. A
         // long title is cut with an ellipsis on one line rather than pushing the count out of the
         // row.
         Modifier titleModifier = RowScope.weight$default(rowScope, modifierCompanion, 1.0F, false, 2, null);
         int overflow = TextOverflow.Companion.getEllipsis();
         MaterialTheme theme = MaterialTheme.INSTANCE;
         int stable = MaterialTheme.$stable;
         TextStyle titleStyle = TextStyleUtilsKt.forText(theme.getTypography(composer, stable).w(), node.getNode().getTitle(), composer, 0);
         TextKt.Text(title, titleModifier, theme.getColorScheme(composer, stable).v0(), null, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1, 0, null,
               titleStyle, composer, 0, 24960, 110584);
         // The count slot appears only when node.showsCount(selectedIndex) is true, so the
         // view-type selection controls whether counts show.
         if (node.showsCount(selectedIndex)) {
            composer.startReplaceGroup(-700647175);
            Modifier countModifier = SizeKt.width(modifierCompanion, Dp.g(48.0F));
            int countAlign = TextAlign.Companion.b();
            // The count is the node's getCount2() value as a decimal string, shown in a slot 48 dp
            // wide.
            String count = String.valueOf(node.getNode().getCount2());
            TextStyle countStyle = theme.getTypography(composer, stable).w();
            TextKt.Text(count, countModifier, theme.getColorScheme(composer, stable).v0(), null, 0L, null, null, null, 0L, null, TextAlign.h(countAlign), 0L, 0, false, 0, 0,
                  null, countStyle, composer, 48, 0, 130040);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-700330572);
            composer.endReplaceGroup();
         }

         // Closes the row node; it must pair with the startReusableNode above so that later
         // siblings are not emitted inside the row.
         composer.endNode();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }

   /**
    * Re-entry for NavComposable's recompose scope. It passes the flow, the resolved callbacks, the
    * original $changed with bit 0 set, and the original $default.
    */
   public static Unit restartNavComposable(StateFlow navListFlow, Function0 onAction1, Function0 onAction2, Function0 onAction3, Function0 onAction4, Function1 onNodeOpen, Function1 onNodeEdit,
         Function1 onNodeLongPress, Function1 onSortChanged, int $changed, int $default, Composer $composer, int scopeChanged) {
      NavComposable(navListFlow, onAction1, onAction2, onAction3, onAction4, onNodeOpen, onNodeEdit, onNodeLongPress, onSortChanged, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
      return Unit.INSTANCE;
   }
}
