/*
 * Pairs one character with its index in old and new text.
 */
package textanim;

public class CharMatch {
    public char character;      // 匹配的字符
    public int oldIndex;        // 字符在旧文本中的索引
    public int newIndex;        // 字符在新文本中的索引
}
