/*
 * Checks whether a string fits the syntax that Double.parseDouble accepts, so that bad input gives
 * null instead of an exception. isValidDoubleLiteral trims characters at or below a space from
 * both ends and skips one sign. It then takes either a hexadecimal path (0x prefix, hex digits,
 * optional fraction, required p exponent) or a decimal path (digits, optional fraction, or a
 * special word). Both paths end at a shared check of the exponent and suffix. parseDoubleOrNull
 * runs this check first and still catches NumberFormatException.
 */
package unnamed;

public abstract class DoubleParser {

    public static final boolean isValidDoubleLiteral(String s) {
        // length holds the last index, not the count, so every bound below uses <= length; an
        // empty string gives -1, the first loop ends at once and false is returned.
        int length = s.length() - 1;
        int startIndex;
        for (startIndex = 0; startIndex <= length && s.charAt(startIndex) <= ' '; startIndex++) {}
        if (startIndex > length) {
            return false;
        }
        // Trailing trimming stops at startIndex, so at least one non-blank character remains; for
        // "  1.5 " startIndex becomes 2 and length becomes 4.
        for (; length > startIndex && s.charAt(length) <= ' '; length--) {}
        if (s.charAt(startIndex) == '+' || s.charAt(startIndex) == '-') {
            startIndex++;
        }
        // A lone sign such as "-" fails here.
        if (startIndex > length) {
            return false;
        }
        boolean hex;
        if (s.charAt(startIndex) == '0') {
            int next = startIndex + 1;
            // A single 0, with or without a sign, is accepted at once.
            if (next > length) {
                return true;
            }
            // OR with 0x20 folds ASCII upper case to lower case, so both x and X start the
            // hexadecimal branch.
            if ((s.charAt(next) | 0x20) == 'x') {
                startIndex += 2;
                int endIndex;
                for (endIndex = startIndex; endIndex <= length; endIndex++) {
                    char c = s.charAt(endIndex);
                    // Subtracting and masking to 16 bits turns characters below '0' into large
                    // values, so one compare tests '0'..'9' and the second tests a..f after case
                    // folding; the loop stops at the first non-hex character.
                    if (((c - '0') & 0xffff) >= 10 && (((c | 0x20) - 'a') & 0xffff) >= 6) {
                        break;
                    }
                }
                boolean hasIntegerDigits = startIndex != endIndex;
                if (endIndex <= length) {
                    boolean hasFractionDigits;
                    if (s.charAt(endIndex) == '.') {
                        endIndex++;
                        int fractionEnd;
                        for (fractionEnd = endIndex; fractionEnd <= length; fractionEnd++) {
                            char c = s.charAt(fractionEnd);
                            if (((c - '0') & 0xffff) >= 10 && (((c | 0x20) - 'a') & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasFractionDigits = endIndex != fractionEnd;
                        endIndex = fractionEnd;
                    } else {
                        hasFractionDigits = false;
                    }
                    // At least one hex digit is needed before or after the point, so "0x." fails
                    // while "0x.8p1" passes.
                    if (hasIntegerDigits || hasFractionDigits) {
                        startIndex = endIndex;
                    } else {
                        startIndex = -1;
                    }
                } else {
                    // A hexadecimal literal needs a binary exponent.
                    startIndex = -1;
                }
                // startIndex > length means the fraction ran to the end of the string, so there is
                // no exponent.
                if (startIndex == -1 || startIndex > length) {
                    return false;
                }
                hex = true;
            } else {
                hex = false;
            }
        } else {
            hex = false;
        }
        if (!hex) {
            int endIndex;
            for (endIndex = startIndex; endIndex <= length && ((s.charAt(endIndex) - '0') & 0xffff) < 10; endIndex++) {}
            boolean hasIntegerDigits = startIndex != endIndex;
            // Every remaining character was a digit, as in "123", so startIndex moves past the end
            // and the check below returns true.
            if (endIndex > length) {
                startIndex = endIndex;
            } else {
                boolean hasFractionDigits;
                if (s.charAt(endIndex) == '.') {
                    endIndex++;
                    for (startIndex = endIndex; startIndex <= length && ((s.charAt(startIndex) - '0') & 0xffff) < 10; startIndex++) {}
                    hasFractionDigits = endIndex != startIndex;
                } else {
                    startIndex = endIndex;
                    hasFractionDigits = false;
                }
                // With neither integer nor fraction digits, only a special word can follow; length
                // == startIndex + 7 means eight characters remain, the length of "Infinity", and
                // indexOf must find the word exactly at startIndex.
                if (!hasIntegerDigits && !hasFractionDigits) {
                    String special;
                    if (length == startIndex + 2) {
                        special = "";
                    } else if (length == startIndex + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || s.indexOf(special, startIndex) != startIndex) {
                        startIndex = -1;
                    } else {
                        // A matched word counts as fully consumed, so the check below returns
                        // true.
                        startIndex = length + 1;
                    }
                }
            }
            if (startIndex == -1) {
                return false;
            }
            if (startIndex > length) {
                return true;
            }
        }
        // startIndex now points at the first character after the mantissa, which must be the
        // exponent marker (e for decimal, p for hex) or, for decimal only, a final f or d.
        int exponentIndex = startIndex + 1;
        int marker = s.charAt(startIndex) | 0x20;
        if (marker != (hex ? 'p' : 'e')) {
            // "1.5f" returns true, and "1.5fx" returns false because exponentIndex is not past the
            // end.
            return !hex && (marker == 'f' || marker == 'd') && exponentIndex > length;
        }
        if (exponentIndex > length) {
            return false;
        }
        // An exponent sign is skipped, but a sign with nothing after it, as in "1e+", fails.
        if (s.charAt(exponentIndex) == '+' || s.charAt(exponentIndex) == '-') {
            exponentIndex = startIndex + 2;
            if (exponentIndex > length) {
                return false;
            }
        }
        // After the exponent digits, the rest must be empty or exactly one f or d suffix, as in
        // "2.5e10d".
        for (; exponentIndex <= length && ((s.charAt(exponentIndex) - '0') & 0xffff) < 10; exponentIndex++) {}
        if (exponentIndex > length) {
            return true;
        }
        if (exponentIndex == length) {
            int suffix = s.charAt(exponentIndex) | 0x20;
            return suffix == 'f' || suffix == 'd';
        }
        return false;
    }

    /**
     * A null string throws NullPointerException from s.length(), which the catch does not cover.
     */
    public static final Double parseDoubleOrNull(String s) {
        try {
            if (isValidDoubleLiteral(s)) {
                return Double.parseDouble(s);
            }
            return null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

}
