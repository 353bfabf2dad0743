// Stand-in for the image-loading library's image header parser list.
package parsers;

import java.util.ArrayList;

public final class ParserList {
    public final ArrayList items = new ArrayList();
}
