// Stand-in for Jetpack Compose's InspectorInfo (not available here; R8 name j2.o2_2): the name and
// properties a modifier reports to layout inspection.
package j2;

import java.util.LinkedHashMap;
import java.util.Map;

public class o2_2 {
    public String name;
    public Object value;
    public final Map<String, Object> properties = new LinkedHashMap<>();
}
