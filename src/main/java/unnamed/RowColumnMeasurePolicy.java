package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Flex-style measure policy. Intrinsic sizes are estimated per axis. measure breaks items into
 * lines, sizes them along both axes and places them.
 */
public final class RowColumnMeasurePolicy implements MeasurePolicy {

  public final State<StyleProvider> styleState;
  public final FlexStyle scratchStyle;

  public RowColumnMeasurePolicy(State<? extends StyleProvider> styleState) {
    // Unchecked cast; the state is only read through getValue.
    this.styleState = (State<StyleProvider>) styleState;
    scratchStyle = new FlexStyle();
  }

  @Override
  public int minIntrinsicWidth(
      Density density, List<? extends IntrinsicMeasurable> measurables, int height) {
    // These constraints are used only to resolve the style.
    long constraints = ConstraintsFactory.create(0, 0, 0, height, 7, null);
    FlexStyle flexStyle = resolveStyle(
        styleState.getValue(), density, constraints
    );

    // Direction values 0 and 2 are the horizontal ones, matching measure.
    if (FlexDirection.isSame(flexStyle.getFlexDirection(), FlexDirection.of(0))
        || FlexDirection.isSame(flexStyle.getFlexDirection(), FlexDirection.of(2))) {
      // Horizontal Row Layout
      if (measurables.isEmpty()) return 0;

      int mainSpacing = flexStyle.getMainSpacing();

      // If wrapping is enabled, this calculates the width of the widest item
      if (FlexWrap.equalsInt(flexStyle.getFlexWrap(), FlexWrap.of(1))
          || FlexWrap.equalsInt(flexStyle.getFlexWrap(), FlexWrap.of(2))) {
        // With wrap values 1 or 2, each item can sit on its own line, so the result is the widest
        // item, with no spacing added.
        int maxWidth = 0;
        for (IntrinsicMeasurable measurable : measurables) {
          int itemWidth = measurable.minIntrinsicWidth(height);
          maxWidth = Math.max(maxWidth, itemWidth);
        }
        return maxWidth;
      }

      // Nowrap: sum of all items' minIntrinsicWidth
      int totalWidth = 0;
      for (IntrinsicMeasurable measurable : measurables) {
        totalWidth += measurable.minIntrinsicWidth(height);
      }
      // Gaps sit only between items: widths 30, 40, 50 with spacing 8 give 120 + 2 * 8 = 136.
      totalWidth += Ranges.coerceAtLeast(measurables.size() - 1, 0) * mainSpacing;
      return totalWidth;

    } else {
      // Vertical Column Layout
      if (measurables.isEmpty()) return 0;

      int mainSpacing = flexStyle.getMainSpacing();
      int crossSpacing = flexStyle.getCrossSpacing();

      int crossSize = 0;      // total width of the finished lines
      int lineWidth = 0;      // current line's width
      int lineMainSize = 0;   // used main size in current line

      // Column items stack along height and wrap into new columns when height runs out. The result
      // is the sum of column widths plus crossSpacing between columns. Example: height 100,
      // spacing 10, cross spacing 5, items 40 tall with widths 20, 30, 25. The first column holds
      // two items (50 + 40 = 90 fits), and the third opens a new column, giving 30 + 5 + 25 = 60.
      for (IntrinsicMeasurable measurable : measurables) {
        int itemHeight = measurable.minIntrinsicHeight(Integer.MAX_VALUE); // unconstrained height
        int width = measurable.minIntrinsicWidth(itemHeight); // width at that height

        // In the check below, lineMainSize != 0 keeps the first item of a column from wrapping, so
        // an item taller than height still occupies a column.
        boolean canWrap = FlexWrap.equalsInt(flexStyle.getFlexWrap(), FlexWrap.of(1))
            || FlexWrap.equalsInt(flexStyle.getFlexWrap(), FlexWrap.of(2));

        // Check if item exceeds available height and wrap is allowed
        if (canWrap && lineMainSize != 0 && lineMainSize + itemHeight > height) {
          // Start a new line
          crossSize += lineWidth + crossSpacing;
          lineWidth = width;
          // lineMainSize counts the gap after each item, so the next fit check includes it.
          lineMainSize = itemHeight + mainSpacing;
        } else {
          // Continue adding to current line
          lineMainSize += itemHeight + mainSpacing;
          lineWidth = Math.max(lineWidth, width);
        }
      }

      // Final line width
      crossSize += lineWidth;
      return crossSize;
    }
  }

  /**
   * Same rules as minIntrinsicWidth, using max intrinsic sizes throughout.
   */
  @Override
  public int maxIntrinsicWidth(
      Density density, List<? extends IntrinsicMeasurable> measurables, int height) {
    long constraints = ConstraintsFactory.create(0, 0, 0, height, 7, null);
    FlexStyle flexStyle = resolveStyle(
        styleState.getValue(), density, constraints
    );

    if (FlexDirection.isSame(flexStyle.getFlexDirection(), FlexDirection.of(0))
        || FlexDirection.isSame(flexStyle.getFlexDirection(), FlexDirection.of(2))) {
      // Horizontal Row Layout
      if (measurables.isEmpty()) return 0;

      int mainSpacing = flexStyle.getMainSpacing();

      // If wrapping is enabled, width is the widest item
      if (FlexWrap.equalsInt(flexStyle.getFlexWrap(), FlexWrap.of(1))
          || FlexWrap.equalsInt(flexStyle.getFlexWrap(), FlexWrap.of(2))) {
        int maxWidth = 0;
        for (IntrinsicMeasurable measurable : measurables) {
          int itemWidth = measurable.maxIntrinsicWidth(height);
          maxWidth = Math.max(maxWidth, itemWidth);
        }
        return maxWidth;
      }

      // Nowrap: sum of all items' maxIntrinsicWidth
      int totalWidth = 0;
      for (IntrinsicMeasurable measurable : measurables) {
        totalWidth += measurable.maxIntrinsicWidth(height);
      }
      totalWidth += Ranges.coerceAtLeast(measurables.size() - 1, 0) * mainSpacing;
      return totalWidth;

    } else {
      // Vertical Column Layout
      if (measurables.isEmpty()) return 0;

      int mainSpacing = flexStyle.getMainSpacing();
      int crossSpacing = flexStyle.getCrossSpacing();

      int crossSize = 0;       // total width of the finished lines
      int lineWidth = 0;       // current line's max width
      int lineMainSize = 0;    // used main size on current line

      for (IntrinsicMeasurable measurable : measurables) {
        int itemHeight = measurable.maxIntrinsicHeight(Integer.MAX_VALUE); // unconstrained height
        int width = measurable.maxIntrinsicWidth(itemHeight); // width at that height

        boolean canWrap = FlexWrap.equalsInt(flexStyle.getFlexWrap(), FlexWrap.of(1))
            || FlexWrap.equalsInt(flexStyle.getFlexWrap(), FlexWrap.of(2));

        // Check if item exceeds available height and wrap is allowed
        if (canWrap && lineMainSize != 0 && lineMainSize + itemHeight > height) {
          // Start a new line
          crossSize += lineWidth + crossSpacing;
          lineWidth = width;
          lineMainSize = itemHeight + mainSpacing;
        } else {
          // Continue adding to current line
          lineMainSize += itemHeight + mainSpacing;
          lineWidth = Math.max(lineWidth, width);
        }
      }

      // Final line width
      crossSize += lineWidth;
      return crossSize;
    }
  }

  @Override
  public int minIntrinsicHeight(
      Density density, List<? extends IntrinsicMeasurable> measurables, int width) {
    long constraints = ConstraintsFactory.create(0, width, 0, 0, 13, null);
    FlexStyle flexStyle = resolveStyle(
        styleState.getValue(), density, constraints
    );

    if (FlexDirection.isSame(flexStyle.getFlexDirection(), FlexDirection.of(0))
        || FlexDirection.isSame(flexStyle.getFlexDirection(), FlexDirection.of(2))) {
      // Row Layout: lines are stacked vertically
      if (measurables.isEmpty()) return 0;

      int mainSpacing = flexStyle.getMainSpacing();
      int crossSpacing = flexStyle.getCrossSpacing();

      int crossSize = 0;          // total height of the finished lines
      int lineMainSize = 0;       // width used in the current line
      int lineCrossSize = 0;      // height of the current line

      // Row items flow along width and wrap at the given width. The result is the sum of line
      // heights plus crossSpacing. Example: width 100, spacing 0, cross spacing 4, two items 60
      // wide with heights 10 and 20: 60 + 60 > 100 wraps, giving 10 + 4 + 20 = 34. Without
      // wrapping, everything stays on one line and the tallest item wins.
      for (IntrinsicMeasurable measurable : measurables) {
        // Widths are taken unconstrained, so an item is not narrowed to fit the line.
        int itemWidth = measurable.minIntrinsicWidth(Integer.MAX_VALUE); // unconstrained width
        int itemCrossSize = measurable.minIntrinsicHeight(itemWidth); // height at that width

        // Check if adding this item would exceed the container's width
        boolean canWrap = FlexWrap.equalsInt(flexStyle.getFlexWrap(), FlexWrap.of(1))
            || FlexWrap.equalsInt(flexStyle.getFlexWrap(), FlexWrap.of(2));

        if (canWrap && lineMainSize != 0 && lineMainSize + itemWidth > width) {
          // Wrap to new line
          crossSize += lineCrossSize + crossSpacing;
          lineCrossSize = itemCrossSize;
          lineMainSize = itemWidth + mainSpacing;
        } else {
          // Add to current line
          lineMainSize += itemWidth + mainSpacing;
          lineCrossSize = Math.max(lineCrossSize, itemCrossSize);
        }
      }

      // Final line
      crossSize += lineCrossSize;
      return crossSize;

    } else {
      // Column Layout
      if (measurables.isEmpty()) return 0;

      int mainSpacing = flexStyle.getMainSpacing();

      // If wrapping is enabled, height is the tallest single item
      if (FlexWrap.equalsInt(flexStyle.getFlexWrap(), FlexWrap.of(1))
          || FlexWrap.equalsInt(flexStyle.getFlexWrap(), FlexWrap.of(2))) {
        // With wrapping, columns sit side by side, so the result is the tallest single item.
        int maxHeight = 0;
        for (IntrinsicMeasurable measurable : measurables) {
          int itemHeight = measurable.minIntrinsicHeight(width);
          maxHeight = Math.max(maxHeight, itemHeight);
        }
        return maxHeight;
      }

      // Nowrap: sum of all items' intrinsic heights
      int totalHeight = 0;
      // Nowrap example: heights 10 and 20 with spacing 5 give 35.
      for (IntrinsicMeasurable measurable : measurables) {
        totalHeight += measurable.minIntrinsicHeight(width);
      }
      // Add spacing between items
      totalHeight += Ranges.coerceAtLeast(measurables.size() - 1, 0) * mainSpacing;
      return totalHeight;
    }
  }

  @Override
  public int maxIntrinsicHeight(
      Density density, List<? extends IntrinsicMeasurable> measurables, int width) {
    long constraints = ConstraintsFactory.create(0, width, 0, 0, 13, null);
    FlexStyle flexStyle = resolveStyle(
        styleState.getValue(),
        density,
        constraints
    );

    if (FlexDirection.isSame(flexStyle.getFlexDirection(), FlexDirection.of(0))
        || FlexDirection.isSame(flexStyle.getFlexDirection(), FlexDirection.of(2))) {
      // Flexbox Main Axis Horizontal Layout (Row)
      if (measurables.isEmpty()) return 0;

      int mainSpacing = flexStyle.getMainSpacing();
      int crossSpacing = flexStyle.getCrossSpacing();

      int crossSize = 0;       // total height used so far
      int lineHeight = 0;      // current line's max cross size
      int lineMainSize = 0;    // current line’s used main size (width)

      // Same line rule as minIntrinsicHeight, using max intrinsic sizes.
      for (IntrinsicMeasurable measurable : measurables) {
        int itemWidth = measurable.maxIntrinsicWidth(Integer.MAX_VALUE); // unconstrained width
        int itemHeight = measurable.maxIntrinsicHeight(itemWidth);  // height at that width

        // Check if adding this item exceeds the container width, and we should wrap
        boolean canWrap = FlexWrap.equalsInt(flexStyle.getFlexWrap(), FlexWrap.of(1))
            || FlexWrap.equalsInt(flexStyle.getFlexWrap(), FlexWrap.of(2));

        if (canWrap && lineMainSize != 0 && lineMainSize + itemWidth > width) {
          // Wrap to a new line
          crossSize += lineHeight + crossSpacing;
          lineHeight = itemHeight;
          lineMainSize = itemWidth + mainSpacing;
        } else {
          // Continue on the same line
          lineMainSize += itemWidth + mainSpacing;
          lineHeight = Math.max(lineHeight, itemHeight);
        }
      }

      // Final line
      crossSize += lineHeight;
      return crossSize;

    } else {
      // Flexbox Main Axis Vertical Layout (Column)
      if (measurables.isEmpty()) return 0;

      int mainSpacing = flexStyle.getMainSpacing();

      // This is when the flex-wrap is either wrap or wrap-reverse
      // In these cases the height is the height of the tallest item
      if (FlexWrap.equalsInt(flexStyle.getFlexWrap(), FlexWrap.of(1))
          || FlexWrap.equalsInt(flexStyle.getFlexWrap(), FlexWrap.of(2))) {
        int maxHeight = 0;
        for (IntrinsicMeasurable measurable : measurables) {
          int itemHeight = measurable.maxIntrinsicHeight(width);
          maxHeight = Math.max(maxHeight, itemHeight);
        }
        return maxHeight;
      }

      // This is when the flex-wrap is nowrap
      // In these cases the height is the total of all items
      int totalHeight = 0;
      for (IntrinsicMeasurable measurable : measurables) {
        totalHeight += measurable.maxIntrinsicHeight(width);
      }
      // Add spacing between all children
      totalHeight += Ranges.coerceAtLeast(measurables.size() - 1, 0) * mainSpacing;
      return totalHeight;
    }
  }

  @Override
  public MeasureResult measure(MeasureScope measureScope,
      List<? extends Anchor2> measurables,
      long constraints) {
    // Early return: empty layout
    if (measurables.isEmpty()) {
      // An empty layout takes the minimum size on each axis and places nothing. The style is not
      // resolved.
      return MeasureScope.layout(measureScope, Dimens.minWidth(constraints),
          Dimens.minHeight(constraints), null,
          (Callback<Position.PlacementScope, Unit>) RowColumnMeasurePolicy::placeNothing, 4, null);
    }

    // Resolve flex style for this layout
    FlexStyle flexStyle = resolveStyle(styleState.getValue(), measureScope, constraints);
    // Direction values 0 and 2 give a horizontal main axis; every other value is treated as
    // vertical.
    boolean isHorizontal = FlexDirection.isSame(flexStyle.getFlexDirection(), FlexDirection.of(0))
        || FlexDirection.isSame(flexStyle.getFlexDirection(), FlexDirection.of(2));

    // Layout the flex items and return size and placement logic
    return layoutFlex(
        measureScope,
        flexStyle,
        measurables,
        OrientationConstraints.forOrientation(constraints,
            isHorizontal ? Orientation.Horizontal : Orientation.Vertical),
        isHorizontal
    );
  }


  /**
   * Measures and positions all flex items and returns the measured layout.
   *
   * @param scope                 The measuring context
   * @param style                 Contains layout configuration like direction, wrap, etc.
   * @param measurables           List of input items to measure
   * @param constraints           The layout constraints oriented to the main axis
   * @param isHorizontalDirection Whether the main axis is horizontal
   * @return A {@link MeasureResult} containing width, height, and a placement function
   */
  public final MeasureResult layoutFlex(MeasureScope scope,
      FlexStyle style,
      List<? extends Anchor2> measurables,
      long constraints,
      boolean isHorizontalDirection) {

    // Convert raw measurables into FlexItems
    ArrayList<FlexItem> items = new ArrayList<>(measurables.size());
    // When true, line cross sizes are measured during line breaking, and computeCrossSize then
    // keeps them instead of recomputing.
    boolean forceFinalMeasure = shouldRemeasure(style, constraints);
    boolean hasOrder = false;

    for (Anchor2 measurable : measurables) {
      FlexItem item = createItem(scope, measurable, isHorizontalDirection, constraints);
      // Sorting is skipped unless some item has a nonzero order, so the input order stays as given
      // otherwise.
      hasOrder = hasOrder || (item.getOrder() != 0);
      // Stretched or baseline-aligned items need their cross size measured per line
      if (CrossAlignment.equalsInt(item.getCrossAlignment(), CrossAlignment.of(5))
          || CrossAlignment.equalsInt(item.getCrossAlignment(), CrossAlignment.of(4))) {
        forceFinalMeasure = true;
      }
      items.add(item);
    }

    // Sort items by order if needed
    if (hasOrder && items.size() > 1) {
      MutableListUtil.sortWith(items, new ItemComparator<>());
    }

    int mainSpacing = style.getMainSpacing();
    int crossSpacing = style.getCrossSpacing();

    // Break into flex lines: group items that fit along the main axis
    ArrayList<FlexLine> lines = new ArrayList<>(8);
    FlexLine line = new FlexLine();
    // With orientation-adjusted constraints, width values stand for the main axis and height
    // values for the cross axis throughout this method.
    int remainingSpace = Dimens.maxHeight(constraints);
    int flexLineStartIndex = 0;
    int dimensionCounter = 0;
    int lineCrossPos = 0;
    int totalCrossSize = 0;
    int size = items.size();
    for (int index = 0; index < size; index++) {
      FlexItem item = items.get(index);

      boolean isWrapping = FlexWrap.equalsInt(style.getFlexWrap(), FlexWrap.of(1))
          || FlexWrap.equalsInt(style.getFlexWrap(), FlexWrap.of(2));

      // A new line starts before this item when wrapping is on, the line already holds an item,
      // and the item would pass the main-axis max. dimensionCounter already includes the gap after
      // the previous item. Example: max 100, spacing 10, items 40, 40, 30: the counter reaches 100
      // after two items, and 30 + 100 > 100 starts a new line. The first item of a line never
      // breaks, so an oversized item gets a line of its own.
      if (isWrapping
          && index > flexLineStartIndex
          && item.getHypotheticalMainSize() + dimensionCounter > Dimens.maxWidth(constraints)) {
        line.setStartIndex(flexLineStartIndex);
        line.setEndIndex(index);
        // The trailing gap is subtracted, so in the example the first line gets 90.
        distributeLine(line, items, style, dimensionCounter - mainSpacing, forceFinalMeasure,
            constraints, remainingSpace);
        totalCrossSize += line.getCrossSize();
        line.setCrossPosition(lineCrossPos);
        lineCrossPos += line.getCrossSize() + crossSpacing;
        remainingSpace -= line.getCrossSize() + crossSpacing;
        // Clamped at zero so later lines are measured against zero cross space, never a negative
        // one.
        if (remainingSpace < 0) remainingSpace = 0;
        lines.add(line);
        line = new FlexLine();
        // The breaking item opens the new line, so its size plus the following gap seeds the
        // counter.
        dimensionCounter = item.getHypotheticalMainSize() + mainSpacing;
        flexLineStartIndex = index;
      } else {
        dimensionCounter += item.getHypotheticalMainSize() + mainSpacing;
      }
    }
    // The last line is closed here with no cross spacing after it.
    if (flexLineStartIndex < items.size()) {
      line.setStartIndex(flexLineStartIndex);
      line.setEndIndex(items.size());
      distributeLine(line, items, style, dimensionCounter - mainSpacing, forceFinalMeasure,
          constraints, remainingSpace);
      totalCrossSize += line.getCrossSize();
      line.setCrossPosition(lineCrossPos);
      lines.add(line);
    }

    // If only one line, cross size is at least the minimum cross size
    if (lines.size() == 1) {
      // Only a lone line is raised to the minimum cross size here; several lines are grown by
      // expandLines.
      int maxCross = Math.max(lines.get(0).getCrossSize(), Dimens.minHeight(constraints));
      lines.get(0).setCrossSize(maxCross);
    }

    // Compute final cross size (lines may be expanded to fill the minimum cross size)
    int computedCrossSize = computeCrossSize(
        lines,
        items,
        style,
        expandLines(style, lines, constraints, totalCrossSize, crossSpacing),
        forceFinalMeasure,
        constraints
    );

    // Arrange lines along the cross axis
    arrangeLines(
        style,
        Math.max(computedCrossSize, Dimens.minHeight(constraints)),
        lines,
        computedCrossSize,
        crossSpacing
    );

    // Compute container content size, expand to min main/cross sizes,
    // but respect max constraints for main and cross.
    int contentCrossSize = lastLineEnd(lines,
        FlexWrap.equalsInt(style.getFlexWrap(), FlexWrap.of(2)));
    contentCrossSize = Math.max(contentCrossSize,
        Dimens.minHeight(constraints));

    int contentMainSize = lines.isEmpty()
        ? Dimens.minWidth(constraints)
        : Math.max(Dimens.minWidth(constraints),
            lines.stream()
                .map(FlexLine::getMainSize)
                .max(Integer::compare)
                .orElse(Dimens.minWidth(constraints)));

    // Decide final width/height based on direction
    int finalWidth;
    int finalHeight;
    // The main size is clamped into the oriented main range. Example: content 500 with range
    // 0..400 gives 400.
    int definedMainSize = Math.min(Math.max(contentMainSize, Dimens.minWidth(constraints)),
        Dimens.maxWidth(constraints));
    // The oriented sizes are mapped back to real axes: in a row the main axis is width, in a
    // column it is height.
    if (isHorizontalDirection) {
      // Row layout: width uses the main size; height uses cross size
      finalWidth = definedMainSize;
      finalHeight = Math.min(Math.max(contentCrossSize, Dimens.minHeight(constraints)),
          Dimens.maxHeight(constraints));
    } else {
      // Column layout: height uses the main size; width uses cross size
      finalWidth = Math.min(Math.max(contentCrossSize, Dimens.minHeight(constraints)),
          Dimens.maxHeight(constraints));
      finalHeight = Math.min(Math.max(contentMainSize, Dimens.minWidth(constraints)),
          Dimens.maxWidth(constraints));
    }

    // Capture final layout metrics for placement closure
    final int layoutWidth = finalWidth;
    final int layoutHeight = finalHeight;

    return MeasureScope.layout(scope, finalWidth, finalHeight, null,
        (Callback<Position.PlacementScope, Unit>) placementScope -> placeAll(
            this,
            lines,
            items,
            scope,
            style,
            layoutWidth,
            layoutHeight,
            mainSpacing,
            isHorizontalDirection,
            placementScope
        ), 4, null);
  }

  /**
   * Compute final "cross" sizes for items and lines.
   *
   * @param lines The list of flex lines that already have main sizes computed.
   * @param items The list of flex items (already created with basis sizes).
   * @param style The flexbox style (alignment, gaps, etc).
   * @param gaps The cross size of all lines computed so far.
   * @param preserveExisting If true, line cross sizes are kept and {@code gaps} is returned.
   * @param incomingConstraints The measurement constraints passed to the container.
   * @return The total cross size of all lines.
   */
  public final int computeCrossSize(ArrayList<FlexLine> lines,
      ArrayList<FlexItem> items,
      FlexStyle style,
      int gaps,
      boolean preserveExisting,
      long incomingConstraints) {
    int remainingCross = Dimens.maxHeight(incomingConstraints);
    int totalCrossSize = 0;

    // With preserveExisting, the line cross sizes found during line breaking are kept and only
    // items without a placeable are measured. Otherwise each line's cross size becomes the larger
    // of its current cross size and the largest outer cross size of its items.
    for (FlexLine line : lines) {
      // start from the line's current cross size, which may already be expanded
      int itemsCrossSize = line.getCrossSize();
      int startIndex = line.getStartIndex();
      int endIndex = line.getEndIndex();
      // Out-of-range line indices are reported and end the whole computation with 0.
      if (startIndex < 0 || startIndex > items.size()) {
        RangeChecks.reportOutOfBounds("fromIndex (", startIndex, ") is out of bounds [0, ",
            items.size(), 93);
        return 0;
      }
      if (endIndex < 0 || endIndex > items.size()) {
        RangeChecks.reportOutOfBounds("toIndex (", endIndex, ") is out of bounds [0, ",
            items.size(), 93);
        return 0;
      }

      // Iterate items in the line and measure them
      for (int index = startIndex; index < endIndex; index++) {
        FlexItem item = items.get(index);

        // An item that already has a placeable keeps its measured outer cross size.
        if (item.getPlaceable() != null) {
          if (!preserveExisting) {
            itemsCrossSize = Math.max(itemsCrossSize, item.getOuterCrossSize());
          }
          continue;
        }

        // Stretch when the item asks for it, or when an auto-aligned item sits in a
        // container that stretches items or lines.
        boolean shouldStretch;
        // Cross alignment 4 always stretches. Auto (0) stretches when the container's alignItems
        // is 3 or its alignContent is 3.
        if (CrossAlignment.equalsInt(item.getCrossAlignment(), CrossAlignment.of(4))) {
          shouldStretch = true;
        } else if (CrossAlignment.equalsInt(item.getCrossAlignment(), CrossAlignment.of(0))) {
          shouldStretch = AlignSelf.equalsInt(style.getAlignItems(), AlignSelf.of(3))
              || AlignContent.equalsInt(style.getAlignContent(), AlignContent.of(3));
        } else {
          shouldStretch = false;
        }

        // measureItem will set placeable and return the measured outer cross size
        int measuredCross = measureItem(
            item,
            style,
            shouldStretch ? line.getCrossSize() : 0,
            shouldStretch,
            remainingCross
        );

        if (!preserveExisting) {
          itemsCrossSize = Math.max(itemsCrossSize, measuredCross);
        }

        // If there is only a single line, ensure the cross size is at least the incoming
        // minimum cross size.
        if (lines.size() == 1) {
          // A lone line never ends below the incoming minimum cross size.
          itemsCrossSize = Math.max(itemsCrossSize, Dimens.minHeight(incomingConstraints));
        }
      }

      // Set the computed cross size for this line
      if (!preserveExisting) {
        line.setCrossSize(itemsCrossSize);
        totalCrossSize += itemsCrossSize;
      }

      // Decrease the remaining cross available by this line's cross size plus gap
      remainingCross = remainingCross - line.getCrossSize() - style.getCrossSpacing();
      // Clamped at zero so later lines measure against zero, never negative, cross space.
      if (remainingCross < 0) remainingCross = 0;
    }

    // With preserveExisting, the incoming total is returned unchanged.
    return preserveExisting ? gaps : totalCrossSize;
  }

  /**
   * Measure an item: provide constraints to the measurable and return the item's outer cross
   * size. Also sets the placeable (measured result) on the item.
   */
  public final int measureItem(FlexItem item,
      FlexStyle style,
      int availableCross,
      boolean isStretchItem,
      int remainingCross) {
    boolean isHorizontalStyle = FlexDirection.isSame(style.getFlexDirection(), FlexDirection.of(0))
        || FlexDirection.isSame(style.getFlexDirection(), FlexDirection.of(2));

    // Build the constraints we want to pass into the measurable.
    // A stretched item gets a fixed cross size, limited by the remaining cross space.
    long constraintsForItem;
    // Stretch applies only with a positive line cross size. A stretched item is fixed on both
    // axes, with its cross size capped by remainingCross. Example: line 50, remaining 30 gives a
    // cross of 30.
    if (isStretchItem && availableCross > 0) {
      int stretchedCross = Math.min(availableCross, remainingCross);
      constraintsForItem = Dimens.Companion.fixed(
          isHorizontalStyle ? item.getOuterMainSize() : stretchedCross,
          isHorizontalStyle ? stretchedCross : item.getOuterMainSize()
      );
    } else {
      // Otherwise the outer main size is passed as both main-axis bounds, and 0 and remainingCross
      // as the cross-axis bounds.
      constraintsForItem = isHorizontalStyle
          ? Dimens.Companion.fitPrioritizingWidth(
              item.getOuterMainSize(),
              item.getOuterMainSize(),
              0,
              remainingCross)
          : Dimens.Companion.fitPrioritizingHeight(
              0,
              remainingCross,
              item.getOuterMainSize(),
              item.getOuterMainSize());
    }

    // Compute the placeable
    item.setPlaceable(
        item.getMeasurable() != null
            ? item.getMeasurable().measure(constraintsForItem)
            : null
    );

    // After measurement, derive the cross size (width or height depending on direction)
    int allowedCross = isHorizontalStyle
        ? (item.getPlaceable() != null ? item.getPlaceable().getHeight() : 0)
        : (item.getPlaceable() != null ? item.getPlaceable().getWidth() : 0);

    // With no measurable, the placeable is null and both stored sizes are 0.
    item.setCrossSize(allowedCross);

    item.setPlacedMainSize(
        isHorizontalStyle
            ? (item.getPlaceable() != null ? item.getPlaceable().getWidth() : 0)
            : (item.getPlaceable() != null ? item.getPlaceable().getHeight() : 0)
    );

    return item.getOuterCrossSize();
  }

  /**
   * Expand lines (if we have extra room) so container can honor minimum cross size.
   */
  public final int expandLines(FlexStyle style,
      ArrayList<FlexLine> lines,
      long incomingConstraints,
      int gaps,
      int spacing) {
    // Only align-content 3 with a finite minimum cross size and at least two lines expands lines;
    // a lone line is grown in layoutFlex instead.
    boolean shouldExpand =
        AlignContent.equalsInt(style.getAlignContent(), AlignContent.of(3))
            && Dimens.minHeight(incomingConstraints) != Integer.MAX_VALUE
            && !lines.isEmpty()
            && lines.size() != 1;

    if (!shouldExpand) return gaps;

    // Compute total spacing
    int totalSpacing = (lines.size() - 1) * spacing;

    // If the sum is less than the minimum cross size, expand lines equally
    if (gaps + totalSpacing < Dimens.minHeight(incomingConstraints)) {
      // Example: minimum 200, line sizes 120, 3 lines with spacing 10: totalSpacing 20, remaining
      // 60, so each line grows by 20 and gaps becomes 180.
      int remaining = Dimens.minHeight(incomingConstraints) - gaps - totalSpacing;
      // Integer division drops the remainder: 61 over 3 lines adds 20 each.
      final int perLine = Math.max(0, remaining) / lines.size();

      // Position lines sequentially and increase their crossSize
      int runningOffset = 0;
      for (FlexLine line : lines) {
        // Positions are rewritten because every line grows. gaps ends as the new total of line
        // cross sizes.
        line.setCrossPosition(runningOffset);
        line.setCrossSize(line.getCrossSize() + perLine);
        runningOffset += line.getCrossSize() + spacing;
        gaps += perLine;
      }
    }

    return gaps;
  }

  /**
   * Returns the cross end of the last line (the first line when wrapping in reverse).
   */
  public final int lastLineEnd(ArrayList<FlexLine> lines, boolean isWrapReverse) {
    if (lines.isEmpty()) {
      return 0;
    }
    // With wrap-reverse (wrap value 2), the first line lies last on the cross axis, so its end is
    // the content end.
    int index = 0;
    if (!isWrapReverse) {
      index = CollectionUtil.lastIndex(lines);
    }
    return lines.get(index).getCrossPosition() + lines.get(index).getCrossSize();
  }


  public final void placeItems(Position.PlacementScope scope,
      ArrayList<FlexLine> lines,
      ArrayList<FlexItem> items,
      LayoutDirection layoutDirection,
      FlexStyle style,
      int totalWidth,
      int totalHeight,
      int mainSpacing,
      boolean isHorizontalDirection) {
    // For each line, first position the items within the main axis
    // then use those computed positions to place each item
    for (FlexLine line : lines) {
      // Main-axis positions depend on the final container size, so they are computed here at
      // placement time, line by line.
      positionMainAxis(
          items,
          style,
          isHorizontalDirection ? totalWidth : totalHeight,
          line,
          mainSpacing,
          isReversedDirection(style, layoutDirection));

      int startIndex = line.getStartIndex();
      int endIndex = line.getEndIndex();
      // Bad line indices are reported and stop placement of all remaining lines.
      if (startIndex < 0 || startIndex > items.size()) {
        RangeChecks.reportOutOfBounds("fromIndex (", startIndex, ") is out of bounds [0, ",
            items.size(), 93);
        return;
      }
      if (endIndex < 0 || endIndex > items.size()) {
        RangeChecks.reportOutOfBounds("toIndex (", endIndex, ") is out of bounds [0, ",
            items.size(), 93);
        return;
      }

      for (int index = startIndex; index < endIndex; index++) {
        FlexItem item = items.get(index);

        // For a horizontal main axis, main is X and cross is Y; otherwise cross is X and main is Y.
        int xAbsolute = isHorizontalDirection ? item.getMainPosition() : item.getCrossPosition();
        int yAbsolute = isHorizontalDirection ? item.getCrossPosition() : item.getMainPosition();
        // Items that were never measured have no placeable and are not placed.
        if (item.getPlaceable() != null) {
          Position.PlacementScope.placeRelative(
              scope,
              item.getPlaceable(),
              xAbsolute,
              yAbsolute,
              0f,
              4,
              null);
        }
      }
    }
  }

  /**
   * Check if the container direction is "reversed" taking RTL into account.
   *
   * @param style         Flex style (contains flex_direction)
   * @param textDirection Layout direction (Rtl or Ltr)
   * @return true if items should be laid out in reverse main-axis order
   */
  public final boolean isReversedDirection(FlexStyle style, LayoutDirection textDirection) {
    // Start with whether the flex "direction" itself is reversed
    boolean reversed = FlexDirection.isSame(style.getFlexDirection(), FlexDirection.of(2))
        || FlexDirection.isSame(style.getFlexDirection(), FlexDirection.of(3));

    // For row layouts, RTL inverts the reversed flag.
    if (FlexDirection.isSame(style.getFlexDirection(), FlexDirection.of(0))
        || FlexDirection.isSame(style.getFlexDirection(), FlexDirection.of(2))) {
      // Read as (textDirection == Rtl) != reversed: a plain row in RTL counts as reversed, and a
      // reversed row in RTL does not. Columns ignore text direction.
      return textDirection == LayoutDirection.Rtl != reversed;
    }

    return reversed;
  }

  /**
   * Whether the cross size of every line has to be measured while breaking into lines.
   */
  public final boolean shouldRemeasure(FlexStyle style, long constraints) {
    // Container alignItems 3 or 4 needs each line's cross size while lines are broken.
    if (AlignSelf.equalsInt(style.getAlignItems(), AlignSelf.of(3))
        || AlignSelf.equalsInt(style.getAlignItems(), AlignSelf.of(4))) {
      return true;
    }
    if (FlexWrap.equalsInt(style.getFlexWrap(), FlexWrap.of(1))
        || FlexWrap.equalsInt(style.getFlexWrap(), FlexWrap.of(2))) {
      // Expanding lines for alignContent 3 only matters when the cross axis is bounded.
      if (AlignContent.equalsInt(style.getAlignContent(), AlignContent.of(3))
          && Dimens.maxHeight(constraints) != Integer.MAX_VALUE) {
        return true;
      }
    }
    return false;
  }

  /**
   * Position a single flex line's items along the main axis according to the justify-content
   * setting, and set each item's cross position within the line.
   */
  public final void positionMainAxis(ArrayList<FlexItem> items,
      FlexStyle style,
      int directionSize,
      FlexLine line,
      int betweenItemsSpacing,
      boolean isReverse) {
    // Number of items on this line
    final int itemCount = line.getEndIndex() - line.getStartIndex();
    // If no items on this line, nothing to position
    if (itemCount == 0) return;

    // Amount of free space on the main axis after subtracting line main size
    int freeSpace = directionSize - line.getMainSize();

    // Extra spacing added between items
    int itemsBetweenSpacing;
    // Example: directionSize 300, line main 240, 3 items, free 60. Value 4 gives 20 per item and
    // starts at 10, value 3 gives 30 between items, and value 5 gives 15 with a first offset of
    // 15. Negative free space divides toward zero.
    if (JustifyContent.equalsInt(style.getJustifyContent(), JustifyContent.of(4))) {
      itemsBetweenSpacing = freeSpace / itemCount;
    } else if (JustifyContent.equalsInt(style.getJustifyContent(), JustifyContent.of(3))) {
      itemsBetweenSpacing = itemCount > 1 ? freeSpace / (itemCount - 1) : 0;
    } else if (JustifyContent.equalsInt(style.getJustifyContent(), JustifyContent.of(5))) {
      itemsBetweenSpacing = freeSpace / (itemCount + 1);
    } else {
      itemsBetweenSpacing = 0;
    }

    // Offset of the first item
    int initialOffset = freeSpace;
    // Value 1 starts at the full free space, or at 0 when reversed. Value 2 centres. The other
    // values start at 0, or, except value 3, at the free space when reversed.
    if (JustifyContent.equalsInt(style.getJustifyContent(), JustifyContent.of(1))) {
      if (isReverse) {
        initialOffset = 0;
      }
    } else if (JustifyContent.equalsInt(style.getJustifyContent(), JustifyContent.of(2))) {
      initialOffset /= 2;
    } else if (JustifyContent.equalsInt(style.getJustifyContent(), JustifyContent.of(4))) {
      initialOffset = itemsBetweenSpacing / 2;
    } else if (JustifyContent.equalsInt(style.getJustifyContent(), JustifyContent.of(5))) {
      initialOffset = itemsBetweenSpacing;
    } else if (!isReverse
        || JustifyContent.equalsInt(style.getJustifyContent(), JustifyContent.of(3))) {
      initialOffset = 0;
    }

    // Iteration direction: if reverse, iterate from last item to first.
    IntProgression range = isReverse
        ? Ranges.downTo(line.getEndIndex() - 1, line.getStartIndex())
        : Ranges.until(line.getStartIndex(), line.getEndIndex());
    // Reversed lines assign offsets from the last item backwards, so the last item gets the
    // smallest main position.
    int first = range.getFirst();
    int last = range.getLast();
    int step = range.getStep();

    // Skips an empty progression; the loop ends after handling last.
    if ((step > 0 && first <= last) || (step < 0 && last <= first)) {
      int i = first;
      while (true) {
        FlexItem item = items.get(i);

        // Place item at current offset along the main axis
        item.setMainPosition(initialOffset);
        // Advance the offset by the item size + fixed spacing + the computed between slot
        initialOffset += item.getOuterMainSize() + itemsBetweenSpacing + betweenItemsSpacing;

        // The cross position is absolute: the line's cross position plus the item's alignment
        // offset within the line.
        int itemCrossSize = item.getOuterCrossSize();
        // The cross position is relative to the line cross position plus the alignment offset.
        item.setCrossPosition(line.getCrossPosition()
            + alignmentOffset(item, item.getBaseline(), line.getMaxBaseline(),
            itemCrossSize,
            line.getCrossSize(),
            style.getAlignItems()));

        if (i == last) return;
        i += step;
      }
    }
  }


  /**
   * Places each line's start on the container's cross axis according to the align-content
   * setting, iterating in reverse for wrap-reverse.
   *
   * @param betweenItemsSpacing cross-axis spacing between lines.
   */
  public final void arrangeLines(
      FlexStyle style,
      int directionSize,
      ArrayList<FlexLine> lines,
      int contentCrossSize,
      int betweenItemsSpacing
  ) {
    // If there are no lines or a single line, do nothing here
    if (lines.isEmpty() || lines.size() == 1) return;

    // Compute the cross-axis free space after accounting for content and spacing
    int freeSpace = directionSize
        - contentCrossSize
        - ((lines.size() - 1) * betweenItemsSpacing);

    // Extra space added between lines
    int betweenSpacing;
    // Example: directionSize 200, content 150, 3 lines, spacing 5, free 200 - 150 - 10 = 40. Value
    // 5 adds 13 per line and starts at 6; value 4 adds 20 between lines.
    if (AlignContent.equalsInt(style.getAlignContent(), AlignContent.of(5))) {
      betweenSpacing = freeSpace / lines.size();
    } else if (AlignContent.equalsInt(style.getAlignContent(), AlignContent.of(4))) {
      betweenSpacing = freeSpace / (lines.size() - 1);
    } else {
      betweenSpacing = 0;
    }

    // Offset of the first line
    int initialOffset = freeSpace;
    // Value 1 pushes lines to the end unless wrapping in reverse. Value 2 centres. Other values
    // start at 0, or, except value 4, at the free space for wrap-reverse.
    if (AlignContent.equalsInt(style.getAlignContent(), AlignContent.of(1))) {
      if (FlexWrap.equalsInt(style.getFlexWrap(), FlexWrap.of(2))) {
        initialOffset = 0;
      }
    } else if (AlignContent.equalsInt(style.getAlignContent(), AlignContent.of(2))) {
      initialOffset /= 2;
    } else if (AlignContent.equalsInt(style.getAlignContent(), AlignContent.of(5))) {
      initialOffset = betweenSpacing / 2;
    } else if (!FlexWrap.equalsInt(style.getFlexWrap(), FlexWrap.of(2))
        || AlignContent.equalsInt(style.getAlignContent(), AlignContent.of(4))) {
      initialOffset = 0;
    }

    // For wrap-reverse iterate lines from last to first and place them
    IntProgression range = FlexWrap.equalsInt(style.getFlexWrap(), FlexWrap.of(2))
        ? Ranges.reversed(CollectionUtil.indices(lines))
        : CollectionUtil.indices(lines);
    // Wrap-reverse visits lines last to first, so the last line gets the smallest cross position.
    int first = range.getFirst();
    int last = range.getLast();
    int step = range.getStep();
    if ((step > 0 && first <= last) || (step < 0 && last <= first)) {
      int i = first;
      while (true) {
        FlexLine line = lines.get(i);
        line.setCrossPosition(initialOffset);
        // Move offset forward by the line's cross size plus inter-line spacing
        initialOffset += line.getCrossSize() + betweenSpacing + betweenItemsSpacing;
        if (i == last) return;
        i += step;
      }
    }
  }

  /**
   * Compute the offset for an item along the cross axis based on alignment rules and the item's
   * measured sizes vs the line's computed cross size/metrics.
   *
   * @param itemBaseline      The item's baseline, or {@link Integer#MIN_VALUE} if it has none
   * @param lineMaxAscent     The largest baseline in the line
   * @param itemCrossSize     The measured cross size of item
   * @param flexLineCrossSize The cross size of line
   * @param alignItemSeLf     The container's {@link AlignSelf} value, used for auto items
   * @return The offset in pixels to add on the cross axis
   */
  public final int alignmentOffset(FlexItem item,
      int itemBaseline,
      int lineMaxAscent,
      int itemCrossSize,
      int flexLineCrossSize,
      int alignItemSeLf) {
    int offset;
    // An auto-aligned item uses the container's alignment
    int alignToUse;
    // A non-auto item alignment wins. Auto maps container alignItems 0..4 onto cross alignments
    // 1..5, and any other value acts as 1.
    if (!CrossAlignment.equalsInt(item.getCrossAlignment(), CrossAlignment.of(0))) {
      alignToUse = item.getCrossAlignment();
    } else if (AlignSelf.equalsInt(alignItemSeLf, AlignSelf.of(0))) {
      alignToUse = CrossAlignment.of(1);
    } else if (AlignSelf.equalsInt(alignItemSeLf, AlignSelf.of(1))) {
      alignToUse = CrossAlignment.of(2);
    } else if (AlignSelf.equalsInt(alignItemSeLf, AlignSelf.of(2))) {
      alignToUse = CrossAlignment.of(3);
    } else if (AlignSelf.equalsInt(alignItemSeLf, AlignSelf.of(3))) {
      alignToUse = CrossAlignment.of(4);
    } else if (AlignSelf.equalsInt(alignItemSeLf, AlignSelf.of(4))) {
      alignToUse = CrossAlignment.of(5);
    } else {
      alignToUse = CrossAlignment.of(1);
    }

    // Example: line 50, item 20: value 2 gives 30 and value 3 gives 15. For baseline (5), line max
    // baseline 18 and item baseline 12 give 6. An item with no baseline gets 0.
    if (CrossAlignment.equalsInt(alignToUse, CrossAlignment.of(1))) {
      offset = 0;
    } else if (CrossAlignment.equalsInt(alignToUse, CrossAlignment.of(2))) {
      offset = flexLineCrossSize - itemCrossSize;
    } else if (CrossAlignment.equalsInt(alignToUse, CrossAlignment.of(3))) {
      offset = (flexLineCrossSize - itemCrossSize) / 2;
    } else if (CrossAlignment.equalsInt(alignToUse, CrossAlignment.of(4))) {
      offset = 0;
    } else if (CrossAlignment.equalsInt(alignToUse, CrossAlignment.of(5))
        && itemBaseline != Integer.MIN_VALUE) {
      offset = lineMaxAscent - itemBaseline;
    } else {
      offset = 0;
    }
    return offset;
  }

  /**
   * Wraps a measurable in a FlexItem, applies its per-item parent data and computes the initial
   * sizes (basis, hypothetical and main size) used for line-breaking and distributing free space.
   */
  public final FlexItem createItem(MeasureScope scope,
      Anchor2 measurable,
      boolean isHorizontalDirection,
      long constraints) {

    // Extract the FlexParentData (if present) from the measurable.
    Object parentData = measurable.getParentData();
    FlexParentData flexParentData = parentData instanceof FlexParentData
        ? (FlexParentData) parentData
        : null;

    // Create a new FlexItem. If a FlexParentData is found, initialize it with the
    // incoming measure scope & constraints and hand it to the parent data
    FlexItem item = new FlexItem();
    // Only items carrying FlexParentData are initialised and added to that parent data's item
    // list; others keep FlexItem defaults.
    if (flexParentData != null) {
      item.initMeasure(scope, constraints);
      flexParentData.getItems().add(item);
    }

    // Set the underlying measurable on the item (used when measuring).
    item.setMeasurable(measurable);

    // Minimum main size of the item
    int minMainSize = item.getMinMainSize(isHorizontalDirection);

    // Compute the main-size basis (the initial "ideal" size before flexing). The logic:
    //  - If basis specified as DP -> convert to px via density
    //  - If basis specified as Percent -> compute percent of max available width
    //  - Otherwise -> fall back to intrinsic main size
    int maxPossibleWidth = Dimens.maxWidth(constraints);

    // A dp basis is rounded to pixels. A percent multiplies the max main size as is and truncates,
    // e.g. 0.5 of 400 gives 200. It falls back to the intrinsic size when the max is unbounded or
    // the value is NaN. Any other basis uses the intrinsic size.
    int calculatedMainSize = FlexLength.isDp(item.getBasis())
        ? scope.roundToPx(Dp2.dp(FlexLength.getValue(item.getBasis())))
        : FlexLength.isPercent(item.getBasis())
            ? (maxPossibleWidth != Integer.MAX_VALUE
                && !Float.isNaN(FlexLength.getValue(item.getBasis()))
            ? (int) (maxPossibleWidth * FlexLength.getValue(item.getBasis()))
            : item.getIntrinsicMainSize(isHorizontalDirection)
        )
            : FlexLength.isAuto(item.getBasis())
                ? item.getIntrinsicMainSize(isHorizontalDirection)
                : item.getIntrinsicMainSize(isHorizontalDirection);
    // The basis is stored unchanged; the hypothetical size below raises it to the minimum, e.g.
    // basis 80 with minimum 100 gives 100.
    item.setMainBasis(calculatedMainSize);

    // Hypothetical main size: the basis, but at least the minimum main size
    item.setHypotheticalMainSize(
        calculatedMainSize >= minMainSize
            ? calculatedMainSize
            : minMainSize
    );

    // Set the main size, which flex line distribution could modify.
    item.setMainSize(item.getHypotheticalMainSize());
    return item;
  }

  /**
   * Same line-breaking rule as the loop inside layoutFlex. Returns the lines and passes the summed
   * line cross sizes, without line spacing, to callback.
   */
  public final ArrayList<FlexLine> breakIntoLines(
      FlexStyle style,
      ArrayList<FlexItem> items,
      long constraints,
      int spaceBetweenEachItems,
      int spaceBetweenEachLine,
      boolean measureCrossSize,
      Callback<? super Integer, Unit> callback) {
    // Allocate initial space for some lines to reduce repeated resizing
    ArrayList<FlexLine> lines = new ArrayList<>(8);

    // Current line being collected
    FlexLine line = new FlexLine();

    // Remaining cross-size still available for subsequent lines.
    // Initially it's the maximum height from constraints.
    int remainingSpace = Dimens.maxHeight(constraints);

    // Running total of cross sizes across all lines.
    int totalCrossSize = 0;

    // Running cross position for the next line.
    int lineCrossPos = 0;

    // Index into `items` for the first item in the current line.
    int flexLineStartIndex = 0;

    // Running sum of flex item dimensions (including inter-item gaps).
    int dimensionCounter = 0;

    int size = items.size();
    for (int index = 0; index < size; index++) {
      FlexItem item = items.get(index);

      boolean isWrapping = FlexWrap.equalsInt(style.getFlexWrap(), FlexWrap.of(1))
          || FlexWrap.equalsInt(style.getFlexWrap(), FlexWrap.of(2));

      // We should break into a new line if:
      //  - wrapping is enabled AND
      //  - this is not the very first item in the current line AND
      //  - adding this item would exceed the maximum main size.
      if (isWrapping
          && index > flexLineStartIndex
          && item.getHypotheticalMainSize() + dimensionCounter > Dimens.maxWidth(constraints)) {

        // Finalize the current line: tell it where it ends (exclusive).
        line.setStartIndex(flexLineStartIndex);
        line.setEndIndex(index);

        // dimensionCounter - spaceBetweenEachItems removes the extra trailing gap.
        distributeLine(
            line, items, style,
            dimensionCounter - spaceBetweenEachItems,
            measureCrossSize,
            constraints,
            remainingSpace
        );

        totalCrossSize += line.getCrossSize();

        // Assign the current cross offset as this line's position.
        line.setCrossPosition(lineCrossPos);

        // Advance for the next line: current line's cross size + gap.
        lineCrossPos += line.getCrossSize() + spaceBetweenEachLine;

        // Reduce remaining available space by this line's size plus gap.
        remainingSpace -= line.getCrossSize() + spaceBetweenEachLine;
        if (remainingSpace < 0) remainingSpace = 0;

        // Store the finished line.
        lines.add(line);

        // Start a fresh line for the next items.
        line = new FlexLine();

        // The current item becomes the first item of the next line.
        dimensionCounter = item.getHypotheticalMainSize() + spaceBetweenEachItems;
        flexLineStartIndex = index;
      } else {
        // Otherwise, keep adding the item to the current line.
        dimensionCounter += item.getHypotheticalMainSize() + spaceBetweenEachItems;
      }
    }

    // After processing all items, finalize the last line if it contains any items.
    if (flexLineStartIndex < items.size()) {
      line.setStartIndex(flexLineStartIndex);
      line.setEndIndex(items.size());

      distributeLine(
          line, items, style,
          dimensionCounter - spaceBetweenEachItems,
          measureCrossSize,
          constraints,
          remainingSpace
      );

      totalCrossSize += line.getCrossSize();
      line.setCrossPosition(lineCrossPos);

      // Add the final line to the list.
      lines.add(line);
    }

    // callback runs once, after every line is closed.
    callback.invoke(totalCrossSize);
    // Return the full list of measured lines.
    return lines;
  }

  /**
   * Distribute a line's free main-axis space among items and store the line's main size;
   * optionally measure the line's cross size.
   */
  public final void distributeLine(
      FlexLine line,
      ArrayList<FlexItem> items,
      FlexStyle style,
      int dimensionCount,
      boolean measureCrossSize,
      long constraints,
      int remainingCross) {
    // The line is sized against the container's max main size, which maxWidth holds for oriented
    // constraints.
    int mainDimension = distributeMainAxis(
        FlexDirection.isSame(style.getFlexDirection(), FlexDirection.of(0))
            || FlexDirection.isSame(style.getFlexDirection(), FlexDirection.of(2)),
        items,
        style,
        line.getStartIndex(),
        line.getEndIndex(),
        dimensionCount,
        Dimens.maxWidth(constraints)
    );

    // Set line's main size to measured/distributed main value
    line.setMainSize(mainDimension);

    // Compute line cross size & per-item cross sizes
    if (measureCrossSize) {
      // Without this, line cross sizes stay unset until computeCrossSize.
      measureLineCrossSize(items, style, line, remainingCross);
    }
  }

  /**
   * For each item in the line compute its outer cross size (measuring baseline-aligned items),
   * then store the line's cross size and maximum baseline.
   */
  public final void measureLineCrossSize(ArrayList<FlexItem> items, FlexStyle style, FlexLine line,
      final int remainingCross) {
    // Row or RowReverse treat the main axis as horizontal
    boolean isHorizontalFlexDirection =
        FlexDirection.isSame(style.getFlexDirection(), FlexDirection.of(0))
            || FlexDirection.isSame(style.getFlexDirection(), FlexDirection.of(2));

    // Iterate over items that belong to this specific flex line
    int startIndex = line.getStartIndex();
    int endIndex = line.getEndIndex();
    if (startIndex < 0 || startIndex > items.size()) {
      RangeChecks.reportOutOfBounds("fromIndex (", startIndex, ") is out of bounds [0, ",
          items.size(), 93);
      return;
    }
    if (endIndex < 0 || endIndex > items.size()) {
      RangeChecks.reportOutOfBounds("toIndex (", endIndex, ") is out of bounds [0, ",
          items.size(), 93);
      return;
    }

    int maxBaseline = 0;    // track maximum ascent for baseline alignment
    int lineCrossSize = 0;  // track the largest item cross size
    int maxDescent = 0;     // track maximum descent for baseline alignment

    for (int i = startIndex; i < endIndex; i++) {
      final FlexItem item = items.get(i);
      int itemLineCrossSize;
      // Auto items in a baseline-aligned container are measured for their baseline too
      boolean isBaselineAligned = item.isMeasured()
          || (AlignSelf.equalsInt(style.getAlignItems(), AlignSelf.of(4))
              && CrossAlignment.equalsInt(item.getCrossAlignment(), CrossAlignment.of(0)));
      // Other items take their min intrinsic cross size at their outer main size, without being
      // measured.
      if (!isBaselineAligned) {
        // Use the intrinsic cross size at the item's outer main size
        int itemMeasuredCrossSize;
        if (isHorizontalFlexDirection) {
          itemMeasuredCrossSize =
              item.getMeasurable() != null ? item.getMeasurable().minIntrinsicHeight(item.getOuterMainSize()) : 0;
        } else {
          itemMeasuredCrossSize =
              item.getMeasurable() != null ? item.getMeasurable().minIntrinsicWidth(item.getOuterMainSize()) : 0;
        }

        // Store measured sizes on the item
        item.setCrossSize(itemMeasuredCrossSize);
        itemLineCrossSize = item.getOuterCrossSize();

      } else {
        // Baseline items are measured unstretched so their baseline is known.
        measureItem(
            item,
            style,
            0,
            false,
            remainingCross
        );
        int baseline = item.computeBaseline(item.getPlaceable(), style);
        item.setBaseline(baseline);

        maxBaseline = Math.max(maxBaseline, baseline);

        // Compute descent for this item and update running max descent
        maxDescent = Math.max(maxDescent, item.getOuterCrossSize() - baseline);
        // For baseline items, the line cross size is the largest ascent plus the largest descent.
        // Example: baselines 10 and 25, both 30 tall: 25 + 20 = 45.
        itemLineCrossSize = maxBaseline + maxDescent;
      }
      // Update line cross size with the largest item cross size seen so far
      lineCrossSize = Math.max(lineCrossSize, itemLineCrossSize);
    }
    line.setMaxBaseline(maxBaseline);
    line.setCrossSize(lineCrossSize);
  }

  /**
   * Main axis sizing: distribute free space among the line's items (grow/shrink logic).
   * <ul>
   *   <li>With an unbounded main axis every item keeps its hypothetical main size</li>
   *   <li>If there's space to grow, distribute positive free space by grow factors</li>
   *   <li>Otherwise shrink items (repeated passes until no item hits its min size)</li>
   * </ul>
   *
   * @param flexDirectionIsRow True if the layout is row-like (main axis = horizontal)
   * @param items      All flex items
   * @param style      The flex style for layout context
   * @param itemStart  The first item index in the line (inclusive)
   * @param itemEnd    The last item index in the line (exclusive)
   * @param maxSpace   The summed hypothetical main sizes of the line
   * @param maxStretch The container's maximum main size
   *
   * @return The final line main axis size
   */
  public final int distributeMainAxis(final boolean flexDirectionIsRow, ArrayList<FlexItem> items,
      FlexStyle style,
      int itemStart,
      int itemEnd,
      int maxSpace,
      int maxStretch) {
    // Gaps sit only between items: 3 items with mainSpacing 8 add 16, and an empty range adds
    // none.
    final int itemCount = itemEnd - itemStart;

    // If there is more than one item, add up all the gaps between them
    int spacing = itemCount > 0
        ? (itemCount - 1) * style.getMainSpacing()
        : 0;

    // Unbounded main axis: a single pass with the hypothetical main sizes
    if (maxStretch == Integer.MAX_VALUE) {
      if (itemStart < 0 || itemStart > items.size()) {
        RangeChecks.reportOutOfBounds("fromIndex (", itemStart, ") is out of bounds [0, ",
            items.size(), 93);
        return 0;
      }
      if (itemEnd < 0 || itemEnd > items.size()) {
        RangeChecks.reportOutOfBounds("toIndex (", itemEnd, ") is out of bounds [0, ",
            items.size(), 93);
        return 0;
      }
      int contentSize = spacing;
      for (int i = itemStart; i < itemEnd; i++) {
        FlexItem item = items.get(i);
        item.setMainSize(item.getHypotheticalMainSize());
        contentSize += item.getOuterMainSize();
      }
      return contentSize;
    }

    // Use grow for free space, use shrink if we have to cramp things up
    boolean isGrowing = maxSpace < maxStretch;

    if (itemStart < 0 || itemStart > items.size()) {
      RangeChecks.reportOutOfBounds("fromIndex (", itemStart, ") is out of bounds [0, ",
          items.size(), 93);
      return 0;
    }
    if (itemEnd < 0 || itemEnd > items.size()) {
      RangeChecks.reportOutOfBounds("toIndex (", itemEnd, ") is out of bounds [0, ",
          items.size(), 93);
      return 0;
    }

    // A line whose summed size equals maxStretch takes the shrink branch, not the grow branch.
    int frozenItemsMainSize = 0;
    int totalMainSize = 0;
    int totalActiveItems = 0;

    // Running sums of the flex factors
    float totalFlexFactors = 0.0f;
    float totalAxisFlexGrows = 0.0f;
    float totalAxisWeightedFlexShrinks = 0.0f;

    // Initially loop all items to initialize base data & freeze non-flexible ones
    for (int i = itemStart; i < itemEnd; i++) {
      FlexItem item = items.get(i);

      // Determine flex strength: growth if growing, shrink if shrinking
      float flexStrength = isGrowing ? item.getFlexGrow() : item.getFlexShrink();

      // Freeze inflexible items (flex = 0) or those already below their hypothetical size
      if (flexStrength == 0 || (!isGrowing && item.getMainSize() < item.getHypotheticalMainSize())) {
        // Frozen items keep their hypothetical size and count toward the fixed part of the line.
        // Only unfrozen items take part in the free-space split below.
        item.setMainSize(item.getHypotheticalMainSize());
        item.setFrozen(true);
        frozenItemsMainSize += item.getOuterMainSize();
      } else {
        item.setFrozen(false);
        totalActiveItems++;
        totalMainSize += item.getMainSize();
        totalFlexFactors += flexStrength;
        if (isGrowing) {
          totalAxisFlexGrows += item.getFlexGrow();
        } else {
          // The shrink weight is flexShrink times main size, matching the per-item share computed
          // in the shrink loop.
          totalAxisWeightedFlexShrinks += item.getFlexShrink() * item.getMainSize();
        }
      }
    }

    // The total free space to be distributed
    float totalFreeSpace = maxStretch - spacing - frozenItemsMainSize - totalMainSize;

    int distributedMainSize;
    if (!isGrowing) {
      boolean loop = true;
      int loopIndex = 0;
      distributedMainSize = 0;

      // Each extra pass follows a freeze, so at most itemCount passes run.
      while (loop && loopIndex < itemCount) {
        loopIndex++;

        // If all items were frozen, nothing is left to distribute
        if (totalActiveItems == 0) {
          distributedMainSize = 0;
          break;
        }

        float clampedFreeSpace =
            maxStretch - (spacing + frozenItemsMainSize + totalMainSize);
        // With a flex factor sum below 1, only that fraction of the free space is used
        if (totalFlexFactors < 1.0f) {
          float scaledFreeSpace = totalFreeSpace * totalFlexFactors;
          if (Math.abs(scaledFreeSpace) < Math.abs(clampedFreeSpace)) {
            clampedFreeSpace = scaledFreeSpace;
          }
        }
        float remainingShrink = Math.abs(clampedFreeSpace);

        if (itemStart < 0 || itemStart > items.size()) {
          RangeChecks.reportOutOfBounds("fromIndex (", itemStart, ") is out of bounds [0, ",
              items.size(), 93);
          return 0;
        }
        if (itemEnd < 0 || itemEnd > items.size()) {
          RangeChecks.reportOutOfBounds("toIndex (", itemEnd, ") is out of bounds [0, ",
              items.size(), 93);
          return 0;
        }

        float remainingWeights = totalAxisWeightedFlexShrinks;
        distributedMainSize = 0;
        loop = false;
        for (int i = itemStart; i < itemEnd; i++) {
          FlexItem item = items.get(i);
          // Skip frozen items
          if (item.isFrozen()) {
            continue;
          }

          // Distribute space proportional to flexShrink weighted by base size
          // Each pass starts again from the item's hypothetical main size.
          item.setMainSize(item.getHypotheticalMainSize());
          float scaledShrinkFactor = item.getFlexShrink() * item.getMainSize();
          // Shrink is proportional to flexShrink times the current main size, so larger items give
          // up more. Example: max 200, items 150 and 100, both shrink 1, free space -50. The
          // weights 150 and 100 sum to 250, so the first shrinks by round(150/250*50) = 30 to 120.
          // That leaves 20 and weight 100, so the second shrinks by round(100/100*20) = 20 to 80.
          int shrink = Math.round(
              (remainingWeights > 0.0f ? scaledShrinkFactor / remainingWeights : 0.0f)
                  * remainingShrink);
          int innerTargetSize = item.getMainSize() - shrink;
          int minMainSize = item.getMinMainSize(flexDirectionIsRow);

          // An item that would drop below its minimum main size is pinned at that minimum and
          // frozen. Setting loop forces another pass so the remaining items share what it could
          // not give up.
          if (innerTargetSize < minMainSize) {
            // Freeze this item at its min size and run another pass
            item.setFrozen(true);
            remainingShrink -= (float) (item.getMainSize() - minMainSize);
            remainingWeights -= scaledShrinkFactor;
            totalMainSize -= item.getMainSize();
            item.setMainSize(minMainSize);
            totalActiveItems--;
            frozenItemsMainSize += minMainSize;
            totalAxisWeightedFlexShrinks -= scaledShrinkFactor;
            totalFlexFactors -= item.getFlexShrink();
            loop = true;
          } else {
            // Taking each share out of remainingShrink and remainingWeights makes the last active
            // item absorb the rounding remainder.
            remainingShrink -= (float) shrink;
            remainingWeights -= scaledShrinkFactor;
            item.setMainSize(innerTargetSize);
            distributedMainSize += item.getOuterMainSize();
          }
        }
      }
    } else {
      // When the flex factors sum below 1, only that fraction of the free space is handed out.
      // Example: free 100 with factors summing to 0.5 distributes at most 50.
      float clampedFreeSpace =
          maxStretch - (spacing + frozenItemsMainSize + totalMainSize);
      // With a flex factor sum below 1, only that fraction of the free space is used
      if (totalFlexFactors < 1.0f) {
        float scaledFreeSpace = totalFreeSpace * totalFlexFactors;
        if (Math.abs(scaledFreeSpace) < Math.abs(clampedFreeSpace)) {
          clampedFreeSpace = scaledFreeSpace;
        }
      }

      if (itemStart < 0 || itemStart > items.size()) {
        RangeChecks.reportOutOfBounds("fromIndex (", itemStart, ") is out of bounds [0, ",
            items.size(), 93);
        return 0;
      }
      if (itemEnd < 0 || itemEnd > items.size()) {
        RangeChecks.reportOutOfBounds("toIndex (", itemEnd, ") is out of bounds [0, ",
            items.size(), 93);
        return 0;
      }

      distributedMainSize = 0;
      for (int i = itemStart; i < itemEnd; i++) {
        FlexItem item = items.get(i);

        // Skip frozen items
        if (item.isFrozen()) {
          continue;
        }

        // Share of the remaining free space according to the grow factor
        int growth = Math.round(
            (totalAxisFlexGrows > 0.0f ? item.getFlexGrow() / totalAxisFlexGrows : 0.0f)
                * clampedFreeSpace);
        // Removing the growth from the pool and the factor from the total gives the last active
        // item whatever rounding left over. Example: free 100, grows 1 and 3: the first gets
        // round(1/4*100) = 25, leaving pool 75 and total 3, and the second gets round(3/3*75) =
        // 75.
        clampedFreeSpace -= (float) growth;
        totalAxisFlexGrows -= item.getFlexGrow();
        item.setMainSize(item.getMainSize() + growth);
        distributedMainSize += item.getOuterMainSize();
      }
    }
    // Line main size = spacing + frozen items + distributed items
    return spacing + frozenItemsMainSize + distributedMainSize;
  }

  /**
   * Placement for an empty layout.
   */
  public static Unit placeNothing(Position.PlacementScope placementScope) {
    return Unit.INSTANCE;
  }

  /**
   * Static bridge called by the placement lambda in layoutFlex.
   */
  public static Unit placeAll(RowColumnMeasurePolicy rowColumnLayout,
      ArrayList lines,
      ArrayList items,
      MeasureScope measureScope,
      FlexStyle style,
      int constraintsMainSize,
      int constraintsCrossSize,
      int betweenItemsSpacing,
      boolean isHorizontalDirection,
      Position.PlacementScope placementScope) {
    rowColumnLayout.placeItems(
        placementScope,
        lines,
        items,
        measureScope.getLayoutDirection(),
        style,
        constraintsMainSize,
        constraintsCrossSize,
        betweenItemsSpacing,
        isHorizontalDirection
    );
    return Unit.INSTANCE;
  }

  /**
   * Returns the same scratchStyle every time, refilled from the provider, so a later call changes
   * what earlier callers hold.
   */
  public final FlexStyle resolveStyle(StyleProvider styleProvider, Density2 density2, long constraints) {
    scratchStyle.setEnvironment(density2, constraints);
    styleProvider.applyStyle(scratchStyle);
    return scratchStyle;
  }
}
