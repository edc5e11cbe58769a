package unnamed

/**
 * 提取的大小与角修饰符。
 *
 * @property sizeAndCornerModifiers 大小和角修饰符
 * @property nonSizeOrCornerModifiers 其他所有修饰符
 */
internal data class ExtractedSizeAndCornerModifiers(
    val sizeAndCornerModifiers: ModifierChain = ModifierChain.Empty,
    val nonSizeOrCornerModifiers: ModifierChain = ModifierChain.Empty,
)
