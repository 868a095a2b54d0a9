package com.torrodor.utils;

public class IpAddress implements Comparable<IpAddress> {

	private int[] parts = new int[4];

	private String ip;

	public IpAddress(String address) {

		ip = address;
		// Fields stay 0 when the address does not have exactly four dot-separated parts.
		String[] s = address.split("\\.");

		if (s.length != 4) {
			return;
		}

		for (int i = 0; i < 4; i++) {
			try {
				parts[i] = Integer.parseInt(s[i]);
			} catch (NumberFormatException e) {
				// -1 marks a non-numeric field so that isValid rejects it.
				parts[i] = -1;
			}
		}
	}

	public boolean isValid() {

		boolean valid = false;

		if (ip.split("\\.").length == 4) {
			for (int i = 0; i < 4; i++) {
				// Each octet must lie in 0 to 255.
				if (parts[i] < 0 || parts[i] > 255) {
					return false;
				}
			}
			valid = true;
		}

		return valid;
	}

	public String toString() {
		return ip;
	}

	@Override
	public int compareTo(IpAddress ip) {

		// compare the first 3 parts. Check the last part ONLY if they are equal

		for (int i = 0; i < 4; i++) {
			if (i == 3 && parts[3] == ip.parts[3]) {
				return 0;
			}
			if (parts[i] > ip.parts[i]) {
				return 1;
			} else if (parts[i] < ip.parts[i]) {
				return -1;
			}

		}
		return 0;
	}
}
