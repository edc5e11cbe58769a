/*
 * Renders a tag-editing dialog whose selection lives in a single comma-delimited string held in an
 * hqj state. TagEditContent seeds that state from tagsText and builds SelectableTag items from the
 * sorted non-blank titles of allTags plus any extra entries in the string. It then hands the
 * title, save and new actions and the dialogBody lambda to BaseDialogContent. dialogBody shows a
 * "..." placeholder when there are no items and otherwise lays out chips through tagChips; a chip
 * click goes through chipClicked to toggleTag, which rewrites the string. The restart functions
 * re-enter their composable with bit 0 of changed set, and Preview and NoDataPreview wrap sample
 * content in FmAppTheme.
 */
package unnamed;

import com.renvavel.feedme.R;
import com.renvavel.feedme.rss.bo.Tag;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TagEditDialogKt {
    /**
     * Forwards every argument to TagEditContent unchanged.
     */
    public static final void accessTagEditContent(String tagsText, List allTags, boolean showNew, Function1 onSave, Function1 onNew,
            f56 composer, int changed, int defaults) {
        TagEditContent(tagsText, allTags, showNew, onSave, onNew, composer, changed, defaults);
    }

    /**
     * Re-enters TagEditContent with the original arguments and defaults, but with changed passed
     * through ezn.a after setting bit 0 (changed | 1).
     */
    public static qnv restartTagEditContent(String tagsText, List allTags, boolean showNew, Function1 onSave, Function1 onNew,
            int changed, int defaults, f56 composer, int ignoredFlags) {
        TagEditContent(tagsText, allTags, showNew, onSave, onNew, composer, ezn.a(changed | 1), defaults);
        return qnv.a;
    }

    /**
     * Same re-entry for Preview and, below, for NoDataPreview, each with bit 0 of changed set.
     */
    public static qnv restartPreview(int changed, f56 composer, int ignoredFlags) {
        Preview(composer, ezn.a(changed | 1));
        return qnv.a;
    }

    public static qnv restartNoDataPreview(int changed, f56 composer, int ignoredFlags) {
        NoDataPreview(composer, ezn.a(changed | 1));
        return qnv.a;
    }

    /**
     * Theme content for Preview: shows TagEditContent with no tagsText, the sample tags and
     * showNew true. changed 390 is 256+128+4+2, so the &6 and &0x180 tests are non-zero and only
     * allTags goes through V. defaults 24 is 8+16, so both callbacks fall back to the no-op
     * lambdas.
     */
    public static qnv previewContent(List tags, f56 composer, int changed) {
        // The first argument is false only when bit 1 is set and bit 0 is clear, e.g. changed 2,
        // and then h0 is called instead.
        if (composer.z((changed & 3) != 2, changed & 1)) {
            if (k56.G()) {
                k56.P(2060791818, changed, -1, "com.renvavel.feedme.view.dialog.Preview.<anonymous> (TagEditDialog.kt:228)");
            }
            TagEditContent(null, tags, true, null, null, composer, 390, 24);
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        return qnv.a;
    }

    /**
     * Body passed to BaseDialogContent: the column scope arrives as column, and tagItems and
     * onToggle are the values TagEditContent built.
     */
    public static qnv dialogBody(ArrayList tagItems, Function1 onToggle, cc5 column, f56 composer, int changed) {
        // Fills the bits for column with 4 when v0(column) is true and 2 otherwise, unless the
        // caller already set them.
        if ((changed & 6) == 0) {
            changed |= composer.v0(column) ? 4 : 2;
        }
        // 0x13 keeps bits 0, 1 and 4; the test is false only for a masked value of 18, that is
        // bits 1 and 4 set with bit 0 clear.
        if (composer.z((changed & 0x13) != 18, changed & 1)) {
            if (k56.G()) {
                k56.P(-1089922772, changed, -1,
                        "com.renvavel.feedme.view.dialog.TagEditContent.<anonymous> (TagEditDialog.kt:185)");
            }
            // An empty list, e.g. allTags with only blank titles and a blank string, shows a
            // single "..." text instead of chips; the two branches pass different keys to w0.
            if (tagItems.isEmpty()) {
                composer.w0(63498557);
                d7j modifier = y8l.s(s7r.h(d7j.G, 0.0F, 1, null), 0.0F, xx8.g(24.0F), 1, null);
                v0i measurePolicy = rv2.j(nx.a_4.i(), false);
                int compositeKeyHash = Long.hashCode(g36.l(composer, 0));
                y66 localMap = composer.D();
                d7j materialized = e56.n(composer, modifier);
                r46.a nodeFactory = r46.j;
                Function0<r46> constructor = nodeFactory.b();
                if (composer.t() == null) {
                    g36.r();
                }
                composer.a0();
                if (composer.n()) {
                    composer.W(constructor);
                } else {
                    composer.E();
                }
                f56 updater = vrv.d(composer);
                vrv.m(updater, measurePolicy, nodeFactory.f());
                vrv.m(updater, localMap, nodeFactory.h());
                vrv.m(updater, compositeKeyHash, nodeFactory.c());
                vrv.k(updater, nodeFactory.a());
                vrv.m(updater, materialized, nodeFactory.g());
                yv2 boxScope = yv2.a;
                b1u.r("...", null, fzh.a.a(composer, fzh.b).w0(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 6, 0, 262138);
                composer.J();
                composer.o0();
            } else {
                composer.w0(63887886);
                d7j modifier = ylp.m(y8l.u(s7r.h(column.e(d7j.G, 1.0F, false), 0.0F, 1, null), 0.0F, xx8.g(16.0F), 0.0F,
                        0.0F, 13, null), ylp.f(0, composer, 0, 1), false, null, false, 14, null);
                // Spacings of 8 and 16, converted through xx8.g, reach iib.n through
                // arrangement.E.
                pu0 arrangement = pu0.a;
                // The chip lambda is wrapped by aj5.e under key -842335677, the same key tagChips
                // passes to k56.P.
                iib.n(modifier, arrangement.E(xx8.g(8.0F)), arrangement.E(xx8.g(16.0F)), null, 0, 0,
                        (Function3) aj5.e(-842335677, true,
                        (Function3<mjb, f56, Integer, qnv>) (flowScope, innerComposer, innerChanged) -> tagChips(tagItems,
                                onToggle, flowScope, innerComposer, (int) innerChanged), composer, 54),
                        composer, 1573296, 56);
                composer.o0();
            }
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        return qnv.a;
    }

    /**
     * Theme wrapper for the no-data case: passes ComposableSingletons.INSTANCE.getLambda1() as
     * FmAppTheme content instead of building sample tags.
     */
    @tpb
    @ci5
    public static final void NoDataPreview(f56 composer, int changed) {
        f56 restartComposer = composer.q(-2074971359);
        if (restartComposer.z(changed != 0, changed & 1)) {
            if (k56.G()) {
                k56.P(-2074971359, changed, -1, "com.renvavel.feedme.view.dialog.NoDataPreview (TagEditDialog.kt:238)");
            }
            FmAppThemeKt.FmAppTheme(false, 0, ComposableSingletons.INSTANCE.getLambda1(), restartComposer, 384, 3);
            if (k56.G()) {
                k56.O();
            }
        } else {
            restartComposer.h0();
        }
        // When u() yields a non-null scope, it receives a lambda that calls restartNoDataPreview
        // with the same changed value; Preview and TagEditContent end the same way.
        kip scope = restartComposer.u();
        if (scope != null) {
            scope.a((scopeComposer, scopeFlags) -> restartNoDataPreview(changed, scopeComposer, scopeFlags));
        }
    }

    /**
     * Sample data for the preview: Tag objects titled "Android2 " plus each index of ine(0, 10),
     * e.g. "Android2 3", shown through previewContent inside FmAppTheme.
     */
    @tpb
    @ci5
    public static final void Preview(f56 composer, int changed) {
        f56 restartComposer = composer.q(-865821972);
        if (restartComposer.z(changed != 0, changed & 1)) {
            if (k56.G()) {
                k56.P(-865821972, changed, -1, "com.renvavel.feedme.view.dialog.Preview (TagEditDialog.kt:221)");
            }
            Iterable<Integer> range = new ine(0, 10);
            List tags = new ArrayList<>(jt4.d0(range, 10));
            Iterator<Integer> iterator = range.iterator();
            while (iterator.hasNext()) {
                int index = ((vme) iterator).nextInt();
                Tag tag = new Tag();
                tag.setTitle("Android2 " + index);
                tags.add(tag);
            }
            FmAppThemeKt.FmAppTheme(false, 0,
                    (okc) aj5.e(2060791818, true,
                    (okc<f56, Integer, qnv>) (scopeComposer, scopeFlags) -> previewContent(tags, scopeComposer, scopeFlags),
                    restartComposer, 54), restartComposer, 384, 3);
            if (k56.G()) {
                k56.O();
            }
        } else {
            restartComposer.h0();
        }
        kip scope = restartComposer.u();
        if (scope != null) {
            scope.a((scopeComposer, scopeFlags) -> restartPreview(changed, scopeComposer, scopeFlags));
        }
    }

    @ci5
    public static final void TagEditContent(String tagsText, List<Tag> allTags, boolean showNew, Function1<? super String, qnv> onSave,
            Function1<? super hqj<String>, qnv> onNew, f56 composer, int changed, int defaults) {
        String text = tagsText;
        // Each parameter owns a slot in changed: tagsText 2/4, allTags 16/32, showNew 128/256,
        // onSave 1024/2048 and onNew 8192/16384. Bit 0 is set on the restart path, and the values
        // 8 and 16 in defaults mark onSave and onNew as not supplied.
        int dirty = changed;
        f56 restartComposer = composer.q(-510806448);
        // A slot the caller left at 0 is filled here: the higher value when v0, V or c returns
        // true for the argument, the lower one otherwise; e.g. changed 0 with v0(tagsText) true
        // leaves dirty at 4.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.v0(tagsText) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.V(allTags) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.c(showNew) ? 256 : 128;
        }
        int saveDefault = defaults & 8;
        Function1 saveCallback;
        if (saveDefault != 0) {
            // A defaulted onSave sets both 1024 and 2048 (0xc00), so the later (dirty & 0x1c00) ==
            // 2048 test is false and the save lambda is built only on the sentinel path.
            dirty |= 0xc00;
            saveCallback = onSave;
        } else if ((changed & 0xc00) == 0) {
            saveCallback = onSave;
            dirty |= restartComposer.V(onSave) ? 2048 : 1024;
        } else {
            saveCallback = onSave;
        }
        int newDefault = defaults & 0x10;
        Function1 newCallback;
        if (newDefault != 0) {
            // Same for onNew, with 0x6000 set against the later (dirty & 0xe000) == 16384 test.
            dirty |= 0x6000;
            newCallback = onNew;
        } else if ((changed & 0x6000) == 0) {
            newCallback = onNew;
            dirty |= restartComposer.V(onNew) ? 16384 : 8192;
        } else {
            newCallback = onNew;
        }
        // 0x2493 keeps bit 0 and the lower bit of each slot; the first argument is false only when
        // the masked bits equal 9362 = 2+16+128+1024+8192, i.e. every slot holds its lower value
        // and bit 0 is clear.
        if (restartComposer.z((dirty & 0x2493) != 9362, dirty & 1)) {
            // Defaulted callbacks become no-op lambdas. The value from T() is reused unless it
            // equals f56.a_4.a() (the sentinel path), in which case a new value is built and
            // handed to G.
            if (saveDefault != 0) {
                Object remembered = restartComposer.T();
                if (remembered == f56.a_4.a()) {
                    remembered = (Function1<String, qnv>) value -> noOpSave(value);
                    restartComposer.G(remembered);
                }
                saveCallback = (Function1) remembered;
            }
            if (newDefault != 0) {
                Object remembered = restartComposer.T();
                if (remembered == f56.a_4.a()) {
                    remembered = (Function1<hqj, qnv>) state -> noOpNew(state);
                    restartComposer.G(remembered);
                }
                newCallback = (Function1) remembered;
            }
            if (k56.G()) {
                k56.P(-510806448, dirty, -1, "com.renvavel.feedme.view.dialog.TagEditContent (TagEditDialog.kt:125)");
            }
            Object remembered = restartComposer.T();
            f56.a companion = f56.a_4;
            if (remembered == companion.a()) {
                // The state is seeded from tagsText only on the sentinel path, with null mapped to
                // the empty string.
                remembered = wjr.l(tagsText == null ? "" : text, null, 2, null);
                restartComposer.G(remembered);
            }
            hqj tagsState = (hqj) remembered;
            Object rememberedTitles = restartComposer.T();
            if (rememberedTitles == companion.a()) {
                // Titles are read from allTags, blank ones are dropped, and the rest go to st4.E5
                // with a comparator over Collator.getInstance(), the default-locale collator; the
                // result is built only on the sentinel path.
                Collator collator = Collator.getInstance();
                ArrayList titles = new ArrayList<>(jt4.d0(allTags, 10));
                Iterator<Tag> tagIterator = allTags.iterator();
                while (tagIterator.hasNext()) {
                    titles.add(tagIterator.next().getTitle());
                }
                Collection nonBlank = new ArrayList<>();
                Iterator titleIterator = titles.iterator();
                while (titleIterator.hasNext()) {
                    Object element = titleIterator.next();
                    if (!StringUtils.isBlank((String) element)) {
                        nonBlank.add(element);
                    }
                }
                okc titleComparator = (okc<String, String, Integer>) (first, second) -> compareTitles(collator, first, second);
                // compareWith unwraps the Integer that titleComparator returns, so the lambda
                // handed to E5 yields an int.
                rememberedTitles = st4.E5(nonBlank, (left, right) -> compareWith(titleComparator, left, right));
                restartComposer.G(rememberedTitles);
            }
            List sortedTitles = (List) rememberedTitles;
            // Items are rebuilt when v0 is true for the current string or on the sentinel path.
            boolean textChanged = restartComposer.v0((String) tagsState.getValue());
            Object rememberedItems = restartComposer.T();
            if (textChanged || rememberedItems == f56.a_4.a()) {
                ArrayList items = new ArrayList<>();
                rememberedItems = items;
                StringBuilder known = new StringBuilder();
                // Each title appends ",title," to known and becomes an item whose selection is the
                // p3 result for the current string and ",title,".
                for (String title : (List<String>) sortedTitles) {
                    known.append("," + title + ",");
                    items.add(new SelectableTag(title, cis.p3((CharSequence) tagsState.getValue(), "," + title + ",", false, 2, null)));
                }
                CharSequence currentText = (CharSequence) tagsState.getValue();
                List<String> parts = new g6o(",").r(currentText, 0);
                List trimmed;
                // drop trailing empty parts left by the closing comma
                trim: {
                    if (!parts.isEmpty()) {
                        // Walks backwards from the end: after previous() returns the element at
                        // index i, nextIndex() is i, so T5 gets i + 1, e.g. 3 when the last
                        // non-empty part is at index 2.
                        ListIterator<String> partIterator = parts.listIterator(parts.size());
                        while (partIterator.hasPrevious()) {
                            if (partIterator.previous().length() != 0) {
                                trimmed = st4.T5(parts, partIterator.nextIndex() + 1);
                                break trim;
                            }
                        }
                    }
                    // Reached when parts is empty or every part has length 0.
                    trimmed = it4.J();
                }
                // A non-blank part for which p3 on known and ",part," is false, e.g. "custom" when
                // known is ",news,tech,", is added after the titles as a selected item.
                for (String part : (List<String>) trimmed) {
                    if (!StringUtils.isBlank(part) && !cis.p3(known, "," + part + ",", false, 2, null)) {
                        items.add(new SelectableTag(part, true));
                    }
                }
                restartComposer.G(rememberedItems);
            }
            ArrayList tagItems = (ArrayList) rememberedItems;
            // Built only on the sentinel path; the lambda captures tagsState.
            Object rememberedToggle = restartComposer.T();
            f56.a companionRef = f56.a_4;
            if (rememberedToggle == companionRef.a()) {
                rememberedToggle = (Function1<String, qnv>) tag -> toggleTag(tagsState, tag);
                restartComposer.G(rememberedToggle);
            }
            Function1 onToggle = (Function1) rememberedToggle;
            String dialogTitle = igs.d(R.string.tag_edit_title, restartComposer, 0);
            String saveText = igs.d(R.string.common_save, restartComposer, 0);
            // 1 only when the onSave slot holds exactly 2048, the value set when V(onSave) was
            // true; the save lambda is then rebuilt around the current callback.
            int saveChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object rememberedSave = restartComposer.T();
            if (saveChanged != 0 || rememberedSave == companionRef.a()) {
                Function1 saveTarget = saveCallback;
                rememberedSave = (Function0<qnv>) () -> saveTags(saveTarget, tagsState);
                restartComposer.G(rememberedSave);
            }
            Function0 onSaveClick = (Function0) rememberedSave;
            int noChange;
            String newText;
            // The two branches pass different keys to w0; with showNew false, newText stays null
            // and goes to BaseDialogContent as null.
            if (showNew) {
                restartComposer.w0(-363797641);
                int newLabel = R.string.common_new;
                noChange = 0;
                newText = igs.d(newLabel, restartComposer, 0);
                restartComposer.o0();
            } else {
                noChange = 0;
                restartComposer.w0(-363734122);
                restartComposer.o0();
                newText = null;
            }
            // Same rule for onNew: 1 only when its slot holds exactly 16384.
            int newChanged = (dirty & 0xe000) == 16384 ? 1 : noChange;
            Object rememberedNew = restartComposer.T();
            if (newChanged != 0 || rememberedNew == companionRef.a()) {
                Function1 newTarget = newCallback;
                rememberedNew = (Function0<qnv>) () -> openNew(newTarget, tagsState);
                restartComposer.G(rememberedNew);
            }
            // The body lambda key -1089922772 matches the key dialogBody passes to k56.P; tagItems
            // and onToggle are captured from this pass.
            BaseDialogComposableKt.BaseDialogContent(dialogTitle, null, saveText, onSaveClick, null, null, newText, (Function0) rememberedNew, false,
                    (Function3) aj5.e(-1089922772, true,
                    (Function3<cc5, f56, Integer, qnv>) (column, innerComposer, innerChanged) -> dialogBody(tagItems, onToggle,
                            column, innerComposer, innerChanged), restartComposer, 54), restartComposer, 905969664, 50);
            if (k56.G()) {
                k56.O();
            }
        } else {
            restartComposer.h0();
        }
        kip scope = restartComposer.u();
        if (scope != null) {
            // The restart lambda keeps the resolved callbacks but the original changed and
            // defaults, so defaulted slots are resolved again on the next pass.
            Function1 finalSave = saveCallback;
            Function1 finalNew = newCallback;
            scope.a((scopeComposer, scopeFlags) -> restartTagEditContent(tagsText, allTags, showNew, finalSave, finalNew,
                    changed, defaults, scopeComposer, scopeFlags));
        }
    }

    /**
     * Fallback for onSave when defaults has 8 set; the string is ignored.
     */
    public static final qnv noOpSave(String value) {
        return qnv.a;
    }

    /**
     * Fallback for onNew when defaults has 16 set.
     */
    public static final qnv noOpNew(hqj state) {
        return qnv.a;
    }

    public static final int compareTitles(Collator collator, String first, String second) {
        return collator.compare(first, second);
    }

    public static final int compareWith(okc comparator, Object first, Object second) {
        return ((Number) comparator.invoke(first, second)).intValue();
    }

    // Tags are kept as one comma-delimited string; a chip click adds or removes ",tag,"
    public static final qnv toggleTag(hqj tagsState, String tag) {
        // When p3 is true and the string is not blank, whs.B2 rewrites it with ",tag," and ","; a
        // blank string becomes ",tag,"; otherwise the tag is appended, e.g. ",news," and "tech"
        // give ",news,tech,".
        if (cis.p3((CharSequence) tagsState.getValue(), "," + tag + ",", false, 2, null)) {
            if (!StringUtils.isBlank((String) tagsState.getValue())) {
                tagsState.setValue(whs.B2((String) tagsState.getValue(), "," + tag + ",", ",", false, 4, null));
            }
        } else if (StringUtils.isBlank((String) tagsState.getValue())) {
            tagsState.setValue("," + tag + ",");
        } else if (!cis.p3((CharSequence) tagsState.getValue(), "," + tag + ",", false, 2, null)) {
            tagsState.setValue(tagsState.getValue() + tag + ",");
        }
        return qnv.a;
    }

    /**
     * Passes the string value, not the state holder, to onSave.
     */
    public static final qnv saveTags(Function1 onSave, hqj tagsState) {
        onSave.invoke(tagsState.getValue());
        return qnv.a;
    }

    /**
     * Passes the state holder itself to onNew, unlike saveTags.
     */
    public static final qnv openNew(Function1 onNew, hqj tagsState) {
        onNew.invoke(tagsState);
        return qnv.a;
    }

    @ci5
    public static final qnv tagChips(ArrayList tagItems, Function1 onToggle, mjb flowScope, f56 composer, int changed) {
        // 0x11 keeps bits 0 and 4; the first argument is false only for a masked value of 16.
        if (composer.z((changed & 0x11) != 16, changed & 1)) {
            if (k56.G()) {
                k56.P(-842335677, changed, -1,
                        "com.renvavel.feedme.view.dialog.TagEditContent.<anonymous>.<anonymous> (TagEditDialog.kt:207)");
            }
            for (SelectableTag item : (ArrayList<SelectableTag>) tagItems) {
                String title = item.getTitle();
                boolean selected = item.isSelected();
                // The click lambda is rebuilt when v0(item) is true or on the sentinel path, so it
                // refers to the current item.
                boolean itemChanged = composer.v0(item);
                Object remembered = composer.T();
                if (itemChanged || remembered == f56.a_4.a()) {
                    remembered = (Function1<Boolean, qnv>) checked -> chipClicked(onToggle, item, (boolean) checked);
                    composer.G(remembered);
                }
                FmChipKt.FmChip(title, null, selected, (Function1) remembered, composer, 0, 2);
            }
            if (k56.G()) {
                k56.O();
            }
        } else {
            composer.h0();
        }
        return qnv.a;
    }

    /**
     * Only the title reaches onToggle; whether the tag is added or removed is decided by toggleTag
     * from the current string.
     */
    public static final qnv chipClicked(Function1 onToggle, SelectableTag item, boolean checked) {
        onToggle.invoke(item.getTitle());
        return qnv.a;
    }
}
