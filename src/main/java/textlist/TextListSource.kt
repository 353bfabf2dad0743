package textlist

/** A list of texts, read through [read]. */
class TextListSource(val read: () -> List<String>)
