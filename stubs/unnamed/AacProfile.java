// Stand-in for the record plugin's AAC profiles.
package unnamed;

public enum AacProfile { AacLc, AacEld, AacHe }
