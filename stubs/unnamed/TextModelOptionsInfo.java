// Stand-in for the element message type of TextModelOptions' repeated field.
package unnamed;

public final class TextModelOptionsInfo {}
