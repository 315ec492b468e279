package com.dallerex.eagleeye.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Certification {
	private final String ALGORITHM = "HmacSHA256";

	/**
	 * The HMAC input is the decimal text of time, not its raw bytes. Any failure returns an empty
	 * string instead of throwing.
	 */
	public String generateOTP(final String key, final long time){
		String convertValue = "";
		try {
			byte[] bKey = key.getBytes("UTF-8");
			byte[] bTime = String.valueOf(time).getBytes("UTF-8");

			SecretKeySpec sks = new SecretKeySpec(bKey, ALGORITHM);
			Mac mac = Mac.getInstance(ALGORITHM);
			mac.init(sks);

			byte[] number = mac.doFinal(bTime);

			// selecting 4 byte from hmac value; the offset is taken from byte 19
			int offset = number[19] & 0xF;
			long binary = 0x00;
			// HMAC-SHA256 gives 32 bytes and the offset is at most 15, so indexes 15 to 18 stay in
			// range.
			for (int i = 0; i < 4; i++) {
				binary = (binary << 8) | (number[offset + i] & 0xFF);
			}

			// Clearing the sign bit keeps the value non-negative, so the modulo gives 0 to 999999.
			binary = binary & 0x7fffffff;
			long token = binary % 1000000;
			// Padding keeps six digits, e.g. 42 becomes "000042".
			String bToken = String.format("%06d", token);
			convertValue = circularPick(bToken);	
		} catch (Exception e) {
			e.printStackTrace();
		}

		return convertValue;
	}
	
	// Map each digit of the key to a digit picked circularly from the remaining numbers 0-9
	public String circularPick(String key) {
		// make a list of 10 numbers, from 0 to 9
		Integer[] arrNumber = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 };
		List<Integer> listNumber = Arrays.asList(arrNumber);
		ArrayList<Integer> arrayNumber = new ArrayList<Integer>(listNumber);

		// iterate several steps using each key character
		int nextElement = 0;
		StringBuffer converted = new StringBuffer();
		for (int i = 0; i < key.length(); i++) {
			int k = key.charAt(i) - '0';

			// nextElement advances by the key digit and wraps around
			// the numbers that are still left
			nextElement = (nextElement + k) % arrayNumber.size();

			// remove the picked number
			converted.append(arrayNumber.remove(nextElement));
		}

		return converted.toString();
	}
}
