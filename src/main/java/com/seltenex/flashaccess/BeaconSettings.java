package com.seltenex.flashaccess;

public class BeaconSettings
{
	private Double mDistance;
	
	/**
	 * Reads only the first character and the last two, so status needs at least two characters and
	 * digits there; for example "5x12" gives 0.5 * 12 = 6.0.
	 */
	public BeaconSettings(String status)
	{	
		// first digit read as a fraction, scaled by the last two digits (00 counts as 1)
		double base = Double.parseDouble("." + status.substring(0, 1));
		int lov = Integer.parseInt(status.substring(status.length() - 2));		
		// A trailing "00" would zero the distance, so it is treated as a factor of 1 and "300"
		// gives 0.3.
		mDistance = base * (lov != 0 ? lov : 1);
	}

	public Double getDistance()
	{
		return mDistance;
	}	
}
