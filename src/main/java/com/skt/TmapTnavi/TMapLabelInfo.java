/*
 * Holds a label and a sub-label as two public strings, with no behaviour.
 */
package com.skt.TmapTnavi;

public class TMapLabelInfo
{
  public String label;
  
  public String subLabel;
}
