/*
 * Geometry container that exposes both its content and its items as a fresh copy of its geometry
 * list, so changes to a returned list don't reach the container.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class GeometryList
  extends GeometryContainer
{
  public GeometryList(ArrayList<Geometry> geometries)
  {
    super(geometries);
  }
  
  @Override
  public Object getContent()
  {
    return getGeometries();
  }
  
  @Override
  public List getItems()
  {
    return getGeometries();
  }
  
  public ArrayList<Geometry> getGeometries()
  {
    return new ArrayList<>(super.getItems());
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append(getTypeName()).append("{\n");
    // Each call builds another copy through getGeometries and prints it with ArrayList's own
    // formatting.
    builder.append(" geometries=").append(getGeometries()).append("\n");
    builder.append("}\n");
    return builder.toString();
  }
}
