/*
 * Runs one fixed round of boolean logic over the numbered words of a BitSliceState, reading and
 * overwriting them in place. Every step combines two words with AND, OR, XOR or AND-NOT, so each
 * bit position evolves on its own and a word carries as many parallel lanes as it has bits. The
 * round is a chain of blocks: a word is updated by XOR with a freshly built expression, then
 * serves as the shared operand of the steps after it, which prepare terms that later blocks
 * finish. Many words are reused as temporaries, so each step sees whatever the nearest step above
 * it stored, and the order of steps fixes the result.
 */
package unnamed;

/**
 * Holds one state object for its whole life; repeated calls to transform keep rewriting that same
 * object, so each call starts from whatever the previous call left.
 */
final class BitSliceRound implements BlockTransform {
	
	/**
	 * The constructor stores the caller's reference rather than a copy, so anyone else holding
	 * this BitSliceState sees every word the round rewrites.
	 */
	private final BitSliceState state;
	
	/**
	 * There is no null check; a null state surfaces as a NullPointerException at the first field
	 * access in transform.
	 */
	BitSliceRound(BitSliceState state) {
		this.state = state;
	}
	
	// Bitsliced round: updates the state words in place; neither byte array is read.
	@Override
	public final void transform(byte[] source, byte[] unused) {
		// The new s162 feeds s30 at once, so s30 ends as old s30 ^ s48 ^ old s162. Swapping these
		// two steps would fold only the old s162 into s30 and change every word later derived from
		// it; s162 is then reused as scratch.
		this.state.s162 = this.state.s48 ^ this.state.s162;
		this.state.s30 = this.state.s162 ^ this.state.s30;
		// Two pairs start identical: s162 and s67 get s30 & s46, s101 and s131 get s30 &~ s46.
		// Example lane bits s30 = 1100, s46 = 1010 give 1000 and 0100. Each copy is later combined
		// with a different s38 term, so the pairs diverge.
		this.state.s162 = this.state.s30 & this.state.s46;
		this.state.s67 = this.state.s30 & this.state.s46;
		this.state.s101 = this.state.s30 &~ this.state.s46;
		this.state.s131 = this.state.s30 &~ this.state.s46;
		// s111 = s96 & s115 must survive the following chain: it feeds s104 and s146 here and is
		// only afterwards cleared by s89 and XORed with s11.
		this.state.s111 = this.state.s96 & this.state.s115;
		// s104 becomes ((((s111 & s134) ^ s102) &~ s9) ^ s116) | s63, then XOR s48, and is folded
		// into s26. s48, s63, s102 and s116 still hold their incoming values here; all four are
		// overwritten further down, so this chain must come first.
		this.state.s104 = this.state.s111 & this.state.s134;
		this.state.s104 = this.state.s102 ^ this.state.s104;
		this.state.s104 = this.state.s104 &~ this.state.s9;
		this.state.s104 = this.state.s116 ^ this.state.s104;
		this.state.s104 = this.state.s63 | this.state.s104;
		this.state.s104 = this.state.s48 ^ this.state.s104;
		this.state.s26 = this.state.s104 ^ this.state.s26;
		// With s26 updated, its two-input terms with s4 are precomputed, some ORed with s34, and
		// parked until s50 exists. One lane with s4 = 1, s26 = 0 gives s104 = 0, s48 = 1, s102 =
		// 1, s125 = 0, s143 = 1, s80 = 1.
		this.state.s104 = this.state.s26 & this.state.s4;
		this.state.s48 = this.state.s26 ^ this.state.s4;
		this.state.s116 = this.state.s34 | this.state.s48;
		this.state.s102 = this.state.s4 | this.state.s26;
		this.state.s125 = this.state.s26 &~ this.state.s4;
		this.state.s143 = this.state.s4 | this.state.s125;
		this.state.s80 = this.state.s4 &~ this.state.s26;
		this.state.s161 = this.state.s34 | this.state.s80;
		// s4 &~ (s4 &~ s26) reduces to s4 & s26, and s143 above reduces to s4 | s26; the lane s4 =
		// 1, s26 = 0 gives 0 and 1, matching those forms.
		this.state.s58 = this.state.s4 &~ this.state.s80;
		this.state.s126 = this.state.s34 | this.state.s58;
		// A ripple of XORs: s146, s148 and s106 each absorb the word updated just before, so s106
		// ends as old s106 ^ old s148 ^ old s146 ^ s111. Reordering the three steps changes which
		// words carry s111.
		this.state.s146 = this.state.s111 ^ this.state.s146;
		this.state.s148 = this.state.s146 ^ this.state.s148;
		this.state.s106 = this.state.s148 ^ this.state.s106;
		// s111 still holds s96 & s115 here; it is cleared by s89, XORed with s11, and then builds
		// both the new s11 (s157 ^ (s134 &~ s111)) and, via s151, the update of s40. The new s11
		// ripples through s97 and s64 into s12 the same way s111 rippled above.
		this.state.s111 = this.state.s111 &~ this.state.s89;
		this.state.s111 = this.state.s11 ^ this.state.s111;
		this.state.s11 = this.state.s134 &~ this.state.s111;
		this.state.s11 = this.state.s157 ^ this.state.s11;
		this.state.s97 = this.state.s11 ^ this.state.s97;
		this.state.s64 = this.state.s97 ^ this.state.s64;
		this.state.s12 = this.state.s64 ^ this.state.s12;
		// s151 gathers (s111 ^ s151) | s63 and the rippled s106 and is XORed into s40, which
		// becomes the selector of the next four steps.
		this.state.s151 = this.state.s111 ^ this.state.s151;
		this.state.s151 = this.state.s63 | this.state.s151;
		this.state.s151 = this.state.s106 ^ this.state.s151;
		this.state.s40 = this.state.s151 ^ this.state.s40;
		// Two more duplicate pairs from one selector: s151 and s106 equal s135 & s40, s111 and s64
		// equal s135 &~ s40. Later s106 gains s167, s64 gains s167 and s149, and s111 gains s32 |
		// s40, so the copies diverge.
		this.state.s151 = this.state.s135 & this.state.s40;
		this.state.s106 = this.state.s135 & this.state.s40;
		this.state.s111 = this.state.s135 &~ this.state.s40;
		this.state.s64 = this.state.s135 &~ this.state.s40;
		// s153 and s27 ripple the incoming s73. (s6 | s44) ^ s44 leaves s6 &~ s44: with s6 = 1,
		// s44 = 1 the OR gives 1 and the XOR 0; with s44 = 0 it stays 1. This s6 is read again by
		// the s60 and s109 steps before s6 is reused.
		this.state.s153 = this.state.s73 ^ this.state.s153;
		this.state.s27 = this.state.s153 ^ this.state.s27;
		this.state.s6 = this.state.s6 | this.state.s44;
		this.state.s6 = this.state.s44 ^ this.state.s6;
		// s88 and s152 ripple s6; s152 is cleared by the incoming s36 and XORed with s27 before it
		// is folded into s23. s36 gains its own update much further down, so this read depends on
		// its old value.
		this.state.s88 = this.state.s6 ^ this.state.s88;
		this.state.s152 = this.state.s88 ^ this.state.s152;
		this.state.s152 = this.state.s152 &~ this.state.s36;
		this.state.s152 = this.state.s27 ^ this.state.s152;
		this.state.s23 = this.state.s152 ^ this.state.s23;
		// The new s23 is ANDed or AND-NOT-ed with s114, s61, s103, s109, s31 and s72, and each
		// product is XORed with a partner word; s7, s15 and s39 act as masks. Those three masks
		// are each rewritten later, so every read of them in this block sees the incoming value.
		this.state.s152 = this.state.s23 & this.state.s114;
		this.state.s152 = this.state.s31 ^ this.state.s152;
		// s61 ^ (s23 & s61) reduces to s61 &~ s23: a lane with s61 = 1, s23 = 1 gives 1 ^ 1 = 0,
		// with s23 = 0 it gives 1. The result is cleared by s7, XORed with s103 and ORed with s15,
		// and the s153 term is XORed in next.
		this.state.s27 = this.state.s23 & this.state.s61;
		this.state.s27 = this.state.s61 ^ this.state.s27;
		this.state.s27 = this.state.s27 &~ this.state.s7;
		this.state.s27 = this.state.s103 ^ this.state.s27;
		this.state.s27 = this.state.s15 | this.state.s27;
		// s88 = s164 ^ (s23 & s103) is read once more, at the end of the second s97 chain, before
		// s88 is overwritten with s56 & s139. s164 is still its incoming value; s23 is XORed into
		// it only later.
		this.state.s88 = this.state.s23 & this.state.s103;
		this.state.s88 = this.state.s164 ^ this.state.s88;
		this.state.s153 = this.state.s23 & this.state.s109;
		this.state.s153 = this.state.s109 ^ this.state.s153;
		this.state.s153 = this.state.s7 ^ this.state.s153;
		this.state.s27 = this.state.s153 ^ this.state.s27;
		// s153 plays two roles: first (s23 &~ s103) ^ s72 ^ s7 is folded into s139, then it is
		// rebuilt as (s23 &~ s31) ^ s103 and held until the s69 chain reads it.
		this.state.s153 = this.state.s23 &~ this.state.s103;
		this.state.s153 = this.state.s72 ^ this.state.s153;
		this.state.s153 = this.state.s7 ^ this.state.s153;
		this.state.s139 = this.state.s153 ^ this.state.s139;
		this.state.s153 = this.state.s23 &~ this.state.s31;
		this.state.s153 = this.state.s103 ^ this.state.s153;
		// s73 = s164 ^ (s23 &~ s61) is read twice later, in the s164 update and in the s69 chain
		// feeding s141, so neither of those may move above this step.
		this.state.s73 = this.state.s23 &~ this.state.s61;
		this.state.s73 = this.state.s164 ^ this.state.s73;
		// s97 first becomes s114 ^ (s7 & (s28 ^ (s23 &~ s72))), is folded into s137 and widened by
		// s39; it is then rebuilt from s23 & s61, s72 and the s88 saved above, folded into s81,
		// cleared by s39 and XORed with the updated s139 before reaching s122.
		this.state.s97 = this.state.s23 &~ this.state.s72;
		this.state.s97 = this.state.s28 ^ this.state.s97;
		this.state.s97 = this.state.s7 & this.state.s97;
		this.state.s97 = this.state.s114 ^ this.state.s97;
		this.state.s137 = this.state.s97 ^ this.state.s137;
		this.state.s137 = this.state.s137 | this.state.s39;
		this.state.s97 = this.state.s23 & this.state.s61;
		this.state.s97 = this.state.s72 ^ this.state.s97;
		this.state.s97 = this.state.s97 &~ this.state.s7;
		this.state.s97 = this.state.s88 ^ this.state.s97;
		this.state.s81 = this.state.s97 ^ this.state.s81;
		this.state.s81 = this.state.s81 &~ this.state.s39;
		this.state.s81 = this.state.s139 ^ this.state.s81;
		this.state.s122 = this.state.s81 ^ this.state.s122;
		// s122 is final for this round from here and acts as selector together with s56, s108, s18
		// and s20. Most words in this block are held until the s36 block combines them with s36.
		this.state.s81 = this.state.s56 &~ this.state.s122;
		this.state.s139 = this.state.s108 &~ this.state.s122;
		// s97 and s88 both become s56 & s139, where s139 = s108 &~ s122, and then split: s88 gains
		// s11 = s122 ^ s108, s97 gains s100 = s108 | s122. Lane s56 = 1, s108 = 1, s122 = 0 gives
		// s139 = 1, both copies 1, s11 = 1 and s100 = 1, so both turn 0.
		this.state.s97 = this.state.s56 & this.state.s139;
		this.state.s88 = this.state.s56 & this.state.s139;
		this.state.s72 = this.state.s18 &~ this.state.s122;
		// s114 doubles as a temporary: s122 &~ s108 is first XORed into s120, then ANDed with s56
		// and XORed with s108, and that form waits for the s36 block.
		this.state.s114 = this.state.s122 &~ this.state.s108;
		this.state.s120 = this.state.s114 ^ this.state.s120;
		this.state.s114 = this.state.s56 & this.state.s114;
		this.state.s114 = this.state.s108 ^ this.state.s114;
		this.state.s28 = this.state.s122 & this.state.s20;
		// s11 holds s122 ^ s108 for the next several terms and is then replaced by s122 & s18;
		// every read of s11 between those two assignments relies on the XOR form.
		this.state.s11 = this.state.s122 ^ this.state.s108;
		this.state.s157 = this.state.s11 ^ this.state.s56;
		this.state.s148 = this.state.s56 & this.state.s11;
		this.state.s148 = this.state.s122 ^ this.state.s148;
		this.state.s88 = this.state.s11 ^ this.state.s88;
		this.state.s146 = this.state.s56 & this.state.s11;
		this.state.s146 = this.state.s11 ^ this.state.s146;
		this.state.s118 = this.state.s56 &~ this.state.s11;
		this.state.s117 = this.state.s56 & this.state.s122;
		this.state.s117 = this.state.s139 ^ this.state.s117;
		this.state.s139 = this.state.s56 & this.state.s122;
		this.state.s139 = this.state.s11 ^ this.state.s139;
		this.state.s100 = this.state.s108 | this.state.s122;
		this.state.s118 = this.state.s100 ^ this.state.s118;
		this.state.s97 = this.state.s100 ^ this.state.s97;
		// s74 = s11 ^ (s56 &~ (s100 &~ s108)); since s100 is s108 | s122, the inner term reduces
		// to s122 &~ s108.
		this.state.s74 = this.state.s100 &~ this.state.s108;
		this.state.s74 = this.state.s56 &~ this.state.s74;
		this.state.s74 = this.state.s11 ^ this.state.s74;
		this.state.s11 = this.state.s122 & this.state.s18;
		this.state.s94 = this.state.s56 & this.state.s122;
		// s66 = s122 & s108 feeds s87, s128, s95 and s25; s95 and s25 start from the same product
		// s56 & s66, and only s25 then gets s122 XORed in.
		this.state.s66 = this.state.s122 & this.state.s108;
		this.state.s87 = this.state.s56 &~ this.state.s66;
		this.state.s87 = this.state.s66 ^ this.state.s87;
		this.state.s128 = this.state.s108 &~ this.state.s66;
		this.state.s81 = this.state.s128 ^ this.state.s81;
		this.state.s95 = this.state.s56 & this.state.s66;
		this.state.s25 = this.state.s56 & this.state.s66;
		this.state.s25 = this.state.s122 ^ this.state.s25;
		// Back on s23: s76 becomes s103 ^ (s23 &~ s109) and s164 absorbs s23. The earlier reads of
		// s164 used its incoming value, so this XOR must stay after them.
		this.state.s76 = this.state.s23 &~ this.state.s109;
		this.state.s76 = this.state.s103 ^ this.state.s76;
		this.state.s164 = this.state.s23 ^ this.state.s164;
		// s69, s152 and s164 are built from the new s164 ORed with or cleared by s7 and widened by
		// s15, using the s73 and s153 saved above; they are combined, cleared by s39 and folded
		// into s54.
		this.state.s69 = this.state.s164 | this.state.s7;
		this.state.s69 = this.state.s152 ^ this.state.s69;
		this.state.s152 = this.state.s164 | this.state.s7;
		this.state.s152 = this.state.s76 ^ this.state.s152;
		this.state.s152 = this.state.s15 | this.state.s152;
		this.state.s164 = this.state.s164 &~ this.state.s7;
		this.state.s164 = this.state.s73 ^ this.state.s164;
		this.state.s164 = this.state.s15 | this.state.s164;
		this.state.s164 = this.state.s69 ^ this.state.s164;
		this.state.s69 = this.state.s23 &~ this.state.s103;
		this.state.s69 = this.state.s109 ^ this.state.s69;
		this.state.s69 = this.state.s69 &~ this.state.s7;
		this.state.s69 = this.state.s153 ^ this.state.s69;
		this.state.s152 = this.state.s69 ^ this.state.s152;
		this.state.s152 = this.state.s152 &~ this.state.s39;
		this.state.s152 = this.state.s164 ^ this.state.s152;
		this.state.s54 = this.state.s152 ^ this.state.s54;
		// Both results are kept a long time: s152 = s54 | s30 is next touched when s162 is XORed
		// into it in the s38 block, and s164 = s54 &~ s46 is next read in the s0 block, so nothing
		// in between may write those words.
		this.state.s152 = this.state.s54 | this.state.s30;
		this.state.s164 = this.state.s54 &~ this.state.s46;
		// s69 = s73 ^ ((s23 &~ s103) &~ s7) ripples through s141 and s137 into s50; s137 here is
		// the OR with s39 built in the s23 block.
		this.state.s69 = this.state.s23 &~ this.state.s103;
		this.state.s69 = this.state.s69 &~ this.state.s7;
		this.state.s69 = this.state.s73 ^ this.state.s69;
		this.state.s141 = this.state.s69 ^ this.state.s141;
		this.state.s137 = this.state.s141 ^ this.state.s137;
		this.state.s50 = this.state.s137 ^ this.state.s50;
		// With s50 ready, the terms prepared from s26, s4 and s34 are combined with it. The
		// resulting s126, s137, s153, s141, s48, s73, s76, s116, s58, s77, s112, s161, s163, s69
		// and s104 wait for s42 further down.
		this.state.s137 = this.state.s50 | this.state.s26;
		this.state.s137 = this.state.s143 ^ this.state.s137;
		this.state.s141 = this.state.s34 &~ this.state.s137;
		this.state.s137 = this.state.s137 &~ this.state.s34;
		this.state.s69 = this.state.s125 &~ this.state.s50;
		this.state.s69 = this.state.s104 ^ this.state.s69;
		this.state.s69 = this.state.s69 &~ this.state.s34;
		this.state.s69 = this.state.s50 ^ this.state.s69;
		this.state.s73 = this.state.s50 | this.state.s102;
		this.state.s73 = this.state.s58 ^ this.state.s73;
		this.state.s73 = this.state.s34 & this.state.s73;
		// s4 ^ (s4 &~ s50) reduces to s4 & s50; for s4 = 1, s50 = 1 the AND-NOT gives 0 and the
		// XOR 1. That value enters s116, after which s153 is rebuilt from s4 &~ s50 and s48 for
		// s126 and s73.
		this.state.s153 = this.state.s4 &~ this.state.s50;
		this.state.s153 = this.state.s4 ^ this.state.s153;
		this.state.s116 = this.state.s153 ^ this.state.s116;
		this.state.s153 = this.state.s4 &~ this.state.s50;
		this.state.s153 = this.state.s48 ^ this.state.s153;
		this.state.s126 = this.state.s153 ^ this.state.s126;
		this.state.s73 = this.state.s153 ^ this.state.s73;
		this.state.s153 = this.state.s50 | this.state.s48;
		this.state.s153 = this.state.s102 ^ this.state.s153;
		this.state.s153 = this.state.s153 &~ this.state.s34;
		this.state.s109 = this.state.s50 | this.state.s58;
		this.state.s109 = this.state.s48 ^ this.state.s109;
		this.state.s76 = this.state.s50 | this.state.s125;
		this.state.s76 = this.state.s48 ^ this.state.s76;
		this.state.s77 = this.state.s125 &~ this.state.s50;
		this.state.s77 = this.state.s26 ^ this.state.s77;
		this.state.s77 = this.state.s77 & this.state.s34;
		this.state.s163 = this.state.s143 &~ this.state.s50;
		this.state.s163 = this.state.s104 ^ this.state.s163;
		this.state.s163 = this.state.s163 &~ this.state.s34;
		// Reads of s58 above used its old form s4 &~ s80; here it is widened by s50 and XORed with
		// s26, one copy goes into s141, and the rest is cleared by s34 and XORed with s50.
		this.state.s58 = this.state.s50 | this.state.s58;
		this.state.s58 = this.state.s26 ^ this.state.s58;
		this.state.s141 = this.state.s58 ^ this.state.s141;
		this.state.s58 = this.state.s58 &~ this.state.s34;
		this.state.s58 = this.state.s50 ^ this.state.s58;
		// s104 is replaced only after its old value (s26 & s4) has fed the s69 and s163 chains
		// above. s112 takes the AND of s34 with the new term and s104 the OR, then s104 gains
		// s109.
		this.state.s104 = this.state.s50 | this.state.s125;
		this.state.s104 = this.state.s26 ^ this.state.s104;
		this.state.s112 = this.state.s34 & this.state.s104;
		this.state.s104 = this.state.s34 | this.state.s104;
		this.state.s104 = this.state.s109 ^ this.state.s104;
		this.state.s102 = this.state.s50 | this.state.s102;
		this.state.s102 = this.state.s125 ^ this.state.s102;
		this.state.s153 = this.state.s102 ^ this.state.s153;
		this.state.s112 = this.state.s102 ^ this.state.s112;
		// s125, s48 and s80 are cleared by s50 last, after every read of their older forms in this
		// block; s48 still holds s26 ^ s4 when it is cleared.
		this.state.s125 = this.state.s125 &~ this.state.s50;
		this.state.s163 = this.state.s125 ^ this.state.s163;
		this.state.s161 = this.state.s125 ^ this.state.s161;
		this.state.s48 = this.state.s48 &~ this.state.s50;
		this.state.s48 = this.state.s143 ^ this.state.s48;
		this.state.s48 = this.state.s48 &~ this.state.s34;
		this.state.s48 = this.state.s80 ^ this.state.s48;
		this.state.s80 = this.state.s80 &~ this.state.s50;
		this.state.s137 = this.state.s80 ^ this.state.s137;
		// s103 becomes (s23 & s103) &~ s7, the last step pairing the incoming s103 with s23;
		// through s144, widened by s39, and the s27 kept from the s23 block, it updates s32.
		this.state.s103 = this.state.s23 & this.state.s103;
		this.state.s103 = this.state.s103 &~ this.state.s7;
		this.state.s144 = this.state.s103 ^ this.state.s144;
		this.state.s144 = this.state.s39 | this.state.s144;
		this.state.s144 = this.state.s27 ^ this.state.s144;
		this.state.s32 = this.state.s144 ^ this.state.s32;
		// The new s32 works with s16, s40, s135, s149 and s8. s144 = s16 & s32 and s102 = (s16 &~
		// s32) & s8 are parked for the s0 block, where s144 takes s0 | s32 and s102 takes s43.
		this.state.s144 = this.state.s16 & this.state.s32;
		// s32 &~ s40 serves twice: ANDed with s135 into s103, and via s151 = s27 ^ (s135 & s40)
		// into s80, s143 and s125. s151 ^ (s149 &~ s151) reduces to s151 | s149: with s151 = 0,
		// s149 = 1 it gives 1.
		this.state.s27 = this.state.s32 &~ this.state.s40;
		this.state.s103 = this.state.s135 & this.state.s27;
		this.state.s151 = this.state.s27 ^ this.state.s151;
		this.state.s80 = this.state.s149 & this.state.s151;
		this.state.s143 = this.state.s149 & this.state.s151;
		this.state.s125 = this.state.s149 &~ this.state.s151;
		this.state.s125 = this.state.s151 ^ this.state.s125;
		this.state.s27 = this.state.s135 & this.state.s27;
		this.state.s102 = this.state.s16 &~ this.state.s32;
		this.state.s102 = this.state.s102 & this.state.s8;
		// s109 = s32 | s40 is the hub here; s111 takes it XORed with the s135 &~ s40 copy made
		// earlier, and s151, s150 and s92 are rebuilt from it with s135 and s149.
		this.state.s109 = this.state.s32 | this.state.s40;
		this.state.s111 = this.state.s109 ^ this.state.s111;
		this.state.s93 = this.state.s149 & this.state.s111;
		this.state.s90 = this.state.s149 &~ this.state.s111;
		this.state.s90 = this.state.s151 ^ this.state.s90;
		this.state.s111 = this.state.s111 &~ this.state.s149;
		this.state.s151 = this.state.s149 &~ this.state.s109;
		this.state.s150 = this.state.s135 & this.state.s109;
		this.state.s151 = this.state.s150 ^ this.state.s151;
		this.state.s150 = this.state.s109 ^ this.state.s135;
		this.state.s150 = this.state.s150 &~ this.state.s149;
		this.state.s92 = this.state.s135 &~ this.state.s109;
		this.state.s92 = this.state.s40 ^ this.state.s92;
		this.state.s143 = this.state.s92 ^ this.state.s143;
		// s1 is s92 ^ s135 with s92 = s109 &~ s40; s78 keeps s149 &~ s1 and s1 keeps s149 & s1, so
		// until s78 and s1 take further XORs, s78 ^ s1 equals s149 in every lane.
		this.state.s92 = this.state.s109 &~ this.state.s40;
		this.state.s1 = this.state.s92 ^ this.state.s135;
		this.state.s78 = this.state.s149 &~ this.state.s1;
		this.state.s1 = this.state.s149 & this.state.s1;
		// s103 absorbs s92 and passes into s111 and s13; s13 is later ANDed with s24 and, after
		// more terms, folded into s37.
		this.state.s103 = this.state.s92 ^ this.state.s103;
		this.state.s111 = this.state.s103 ^ this.state.s111;
		this.state.s13 = this.state.s103 ^ this.state.s13;
		// s92 is reused: s32 ^ (s16 &~ s32) is s16 | s32, so s8 &~ it keeps lanes where s8 is set
		// and both s16 and s32 are clear. Example s8 = 1, s16 = 0, s32 = 0 gives 1; a set bit in
		// s16 or s32 gives 0. It waits for s24.
		this.state.s92 = this.state.s16 &~ this.state.s32;
		this.state.s92 = this.state.s32 ^ this.state.s92;
		this.state.s92 = this.state.s8 &~ this.state.s92;
		this.state.s86 = this.state.s16 & this.state.s32;
		// s166, s167 and s168 are short-lived here: s167 = s32 ^ s40 is XORed into s64 (with s149)
		// and s106, and s135 &~ s167 is computed three times into s168, s106 and s109, each copy
		// then combined with a different word.
		this.state.s166 = this.state.s40 & this.state.s32;
		this.state.s166 = this.state.s135 & this.state.s166;
		this.state.s167 = this.state.s32 ^ this.state.s40;
		this.state.s168 = this.state.s135 &~ this.state.s167;
		this.state.s64 = this.state.s167 ^ this.state.s64;
		this.state.s64 = this.state.s64 ^ this.state.s149;
		this.state.s106 = this.state.s167 ^ this.state.s106;
		this.state.s80 = this.state.s106 ^ this.state.s80;
		this.state.s106 = this.state.s135 &~ this.state.s167;
		this.state.s106 = this.state.s109 ^ this.state.s106;
		this.state.s106 = this.state.s149 & this.state.s106;
		this.state.s109 = this.state.s135 &~ this.state.s167;
		this.state.s109 = this.state.s167 ^ this.state.s109;
		this.state.s78 = this.state.s109 ^ this.state.s78;
		// s109 = s40 &~ s32 goes into s168, which feeds s106, and into s27, which then ripples
		// into s150, s1 and s93; all three take the same s27, so they must follow this XOR.
		this.state.s109 = this.state.s40 &~ this.state.s32;
		this.state.s168 = this.state.s109 ^ this.state.s168;
		this.state.s106 = this.state.s168 ^ this.state.s106;
		this.state.s27 = this.state.s109 ^ this.state.s27;
		this.state.s150 = this.state.s27 ^ this.state.s150;
		this.state.s1 = this.state.s27 ^ this.state.s1;
		this.state.s93 = this.state.s27 ^ this.state.s93;
		// s27 becomes s166 ^ (s149 &~ (s135 &~ s32)) and waits for the s24 block; s166 becomes s8
		// &~ s32 and waits for the s0 block.
		this.state.s27 = this.state.s135 &~ this.state.s32;
		this.state.s27 = this.state.s149 &~ this.state.s27;
		this.state.s27 = this.state.s166 ^ this.state.s27;
		this.state.s166 = this.state.s8 &~ this.state.s32;
		// s109 must read s60 before s60 is overwritten two steps on; both forms use the s6 left by
		// the s44 step. The chain s60, s109, s98 ends by XORing into s3.
		this.state.s109 = this.state.s60 &~ this.state.s6;
		this.state.s109 = this.state.s52 &~ this.state.s109;
		this.state.s60 = this.state.s6 & this.state.s60;
		this.state.s60 = this.state.s83 ^ this.state.s60;
		this.state.s109 = this.state.s60 ^ this.state.s109;
		this.state.s98 = this.state.s109 ^ this.state.s98;
		this.state.s3 = this.state.s98 ^ this.state.s3;
		// s3 now selects among s49, s134, s96, s154, s41 and s57. s134 and s96 keep their incoming
		// values through this block, since they are rewritten only in the s105 and s0 blocks; s49
		// keeps its value until just before s14 is updated.
		this.state.s147 = this.state.s147 &~ this.state.s3;
		this.state.s147 = this.state.s35 ^ this.state.s147;
		this.state.s147 = this.state.s154 &~ this.state.s147;
		this.state.s35 = this.state.s142 &~ this.state.s3;
		this.state.s35 = this.state.s19 ^ this.state.s35;
		this.state.s35 = this.state.s154 & this.state.s35;
		// s98 = (s49 & s3) &~ s96 later takes an s136 term and is then held for the s0 block.
		// Pairs start equal again: s68 and s133 both get s49 & s136, as do s123 and s136 after
		// s136 is widened by s3.
		this.state.s98 = this.state.s49 & this.state.s3;
		this.state.s98 = this.state.s98 &~ this.state.s96;
		this.state.s109 = this.state.s134 & this.state.s3;
		this.state.s60 = this.state.s49 & this.state.s109;
		this.state.s60 = this.state.s60 &~ this.state.s96;
		this.state.s109 = this.state.s49 & this.state.s109;
		this.state.s136 = this.state.s3 | this.state.s136;
		this.state.s136 = this.state.s123 ^ this.state.s136;
		// s17 = s133 ^ (s3 | s17) reads the incoming s133, which is overwritten a few steps later;
		// the new s133 is held until s96 is rebuilt in the s0 block.
		this.state.s17 = this.state.s3 | this.state.s17;
		this.state.s17 = this.state.s133 ^ this.state.s17;
		this.state.s82 = this.state.s82 &~ this.state.s3;
		this.state.s82 = this.state.s68 ^ this.state.s82;
		this.state.s82 = this.state.s154 &~ this.state.s82;
		this.state.s82 = this.state.s136 ^ this.state.s82;
		this.state.s136 = this.state.s134 &~ this.state.s3;
		this.state.s68 = this.state.s49 & this.state.s136;
		this.state.s133 = this.state.s49 & this.state.s136;
		this.state.s109 = this.state.s136 ^ this.state.s109;
		this.state.s109 = this.state.s109 &~ this.state.s96;
		this.state.s136 = this.state.s3 | this.state.s136;
		this.state.s123 = this.state.s49 & this.state.s136;
		this.state.s136 = this.state.s49 & this.state.s136;
		this.state.s136 = this.state.s3 ^ this.state.s136;
		this.state.s98 = this.state.s136 ^ this.state.s98;
		// From here s136 is s3 &~ s134, so s52 = s3 &~ s136 reduces to s3 & s134: for s3 = 1, s134
		// = 0 the inner term is 1 and s52 is 0.
		this.state.s136 = this.state.s3 &~ this.state.s134;
		this.state.s68 = this.state.s136 ^ this.state.s68;
		this.state.s68 = this.state.s96 & this.state.s68;
		this.state.s68 = this.state.s3 ^ this.state.s68;
		this.state.s68 = this.state.s41 & this.state.s68;
		this.state.s83 = this.state.s49 &~ this.state.s136;
		this.state.s6 = this.state.s136 &~ this.state.s96;
		this.state.s52 = this.state.s3 &~ this.state.s136;
		this.state.s168 = this.state.s49 &~ this.state.s52;
		this.state.s167 = this.state.s49 &~ this.state.s136;
		this.state.s167 = this.state.s136 ^ this.state.s167;
		this.state.s169 = this.state.s96 &~ this.state.s167;
		this.state.s169 = this.state.s167 ^ this.state.s169;
		this.state.s169 = this.state.s41 & this.state.s169;
		this.state.s6 = this.state.s167 ^ this.state.s6;
		// s65 becomes s57 &~ (s6 ^ (s41 &~ (s136 ^ s65))) and is held until s169 is XORed into it
		// on the way to s14.
		this.state.s65 = this.state.s136 ^ this.state.s65;
		this.state.s65 = this.state.s41 &~ this.state.s65;
		this.state.s65 = this.state.s6 ^ this.state.s65;
		this.state.s65 = this.state.s57 &~ this.state.s65;
		// s6 = s134 | s3 feeds both s136 = s6 | s96 and the new s6 = s134 ^ (s49 &~ s6); the s136
		// step must read the OR before s6 is overwritten.
		this.state.s6 = this.state.s134 | this.state.s3;
		this.state.s136 = this.state.s6 | this.state.s96;
		this.state.s6 = this.state.s49 &~ this.state.s6;
		this.state.s6 = this.state.s134 ^ this.state.s6;
		this.state.s167 = this.state.s6 &~ this.state.s96;
		this.state.s167 = this.state.s134 ^ this.state.s167;
		this.state.s167 = this.state.s41 &~ this.state.s167;
		// s170 and s171 both begin as s49 & s3 and diverge: s170 takes s52 and then an OR with
		// s96, s171 takes s134 and joins s136. s52 is reused several times in this block.
		this.state.s170 = this.state.s49 & this.state.s3;
		this.state.s170 = this.state.s52 ^ this.state.s170;
		this.state.s52 = this.state.s170 ^ this.state.s96;
		this.state.s170 = this.state.s170 | this.state.s96;
		this.state.s171 = this.state.s49 & this.state.s3;
		this.state.s171 = this.state.s134 ^ this.state.s171;
		this.state.s136 = this.state.s171 ^ this.state.s136;
		this.state.s136 = this.state.s41 &~ this.state.s136;
		// s59 = s145 ^ (s59 &~ s3) reads the incoming s145, which the next step replaces with s134
		// ^ s3; the new s145 enters s171, s52, s168 and s83 here and s123 and s49 afterwards.
		this.state.s59 = this.state.s59 &~ this.state.s3;
		this.state.s59 = this.state.s145 ^ this.state.s59;
		this.state.s145 = this.state.s134 ^ this.state.s3;
		this.state.s171 = this.state.s49 &~ this.state.s145;
		this.state.s171 = this.state.s96 & this.state.s171;
		this.state.s171 = this.state.s3 ^ this.state.s171;
		this.state.s171 = this.state.s41 &~ this.state.s171;
		this.state.s171 = this.state.s52 ^ this.state.s171;
		this.state.s52 = this.state.s145 &~ this.state.s96;
		this.state.s52 = this.state.s6 ^ this.state.s52;
		this.state.s52 = this.state.s41 & this.state.s52;
		this.state.s52 = this.state.s60 ^ this.state.s52;
		this.state.s52 = this.state.s57 &~ this.state.s52;
		// The accumulated terms merge: s68 takes s170, and s136 takes s83, is gated by s57 and
		// takes s171 before it is XORed into s36. Earlier reads of s36 saw its incoming value.
		this.state.s168 = this.state.s145 ^ this.state.s168;
		this.state.s170 = this.state.s168 ^ this.state.s170;
		this.state.s68 = this.state.s170 ^ this.state.s68;
		this.state.s83 = this.state.s145 ^ this.state.s83;
		this.state.s136 = this.state.s83 ^ this.state.s136;
		this.state.s136 = this.state.s136 & this.state.s57;
		this.state.s136 = this.state.s171 ^ this.state.s136;
		this.state.s36 = this.state.s136 ^ this.state.s36;
		// s36 now acts as selector, mostly through OR or AND-NOT with terms saved in the s122
		// block, while s132, s12 and s124 act as masks. Results flow into s53, s63 and s75 and
		// into s11, s114, s81 and s148 for later blocks.
		this.state.s114 = this.state.s36 | this.state.s114;
		this.state.s114 = this.state.s120 ^ this.state.s114;
		this.state.s114 = this.state.s132 & this.state.s114;
		this.state.s95 = this.state.s36 | this.state.s95;
		this.state.s95 = this.state.s88 ^ this.state.s95;
		this.state.s88 = this.state.s36 | this.state.s157;
		this.state.s88 = this.state.s25 ^ this.state.s88;
		this.state.s88 = this.state.s132 &~ this.state.s88;
		this.state.s128 = this.state.s36 | this.state.s128;
		this.state.s128 = this.state.s81 ^ this.state.s128;
		this.state.s100 = this.state.s36 | this.state.s100;
		this.state.s100 = this.state.s120 ^ this.state.s100;
		this.state.s100 = this.state.s132 &~ this.state.s100;
		this.state.s100 = this.state.s128 ^ this.state.s100;
		this.state.s128 = this.state.s139 &~ this.state.s36;
		this.state.s128 = this.state.s74 ^ this.state.s128;
		this.state.s88 = this.state.s128 ^ this.state.s88;
		this.state.s127 = this.state.s127 &~ this.state.s36;
		this.state.s127 = this.state.s18 ^ this.state.s127;
		this.state.s127 = this.state.s122 | this.state.s127;
		this.state.s128 = this.state.s36 | this.state.s18;
		this.state.s128 = this.state.s20 ^ this.state.s128;
		this.state.s128 = this.state.s122 & this.state.s128;
		this.state.s81 = this.state.s36 | this.state.s81;
		this.state.s81 = this.state.s87 ^ this.state.s81;
		this.state.s81 = this.state.s132 & this.state.s81;
		this.state.s87 = this.state.s113 &~ this.state.s36;
		this.state.s87 = this.state.s18 ^ this.state.s87;
		this.state.s146 = this.state.s36 | this.state.s146;
		this.state.s146 = this.state.s157 ^ this.state.s146;
		this.state.s119 = this.state.s36 | this.state.s119;
		this.state.s119 = this.state.s20 ^ this.state.s119;
		this.state.s11 = this.state.s119 ^ this.state.s11;
		this.state.s11 = this.state.s12 &~ this.state.s11;
		this.state.s157 = this.state.s36 | this.state.s140;
		this.state.s157 = this.state.s155 ^ this.state.s157;
		this.state.s72 = this.state.s157 ^ this.state.s72;
		this.state.s72 = this.state.s12 &~ this.state.s72;
		this.state.s28 = this.state.s157 ^ this.state.s28;
		// s157 = s97 ^ (s132 &~ (s97 ^ s36)) selects per lane: where s132 is 0 it is s97, where
		// s132 is 1 it is NOT s36. Example s97 = 1, s36 = 0, s132 = 1: s97 ^ s36 = 1, AND-NOT
		// gives 0, s157 = 1. It is held until s44 gates it.
		this.state.s157 = this.state.s97 ^ this.state.s36;
		this.state.s157 = this.state.s132 &~ this.state.s157;
		this.state.s157 = this.state.s97 ^ this.state.s157;
		// s97 = s4 ^ (s36 | s18); s155 clears it by s122, XORs s4 back and gates by s12, and s127
		// takes it as well.
		this.state.s97 = this.state.s36 | this.state.s18;
		this.state.s97 = this.state.s4 ^ this.state.s97;
		this.state.s155 = this.state.s97 &~ this.state.s122;
		this.state.s155 = this.state.s4 ^ this.state.s155;
		this.state.s155 = this.state.s12 & this.state.s155;
		this.state.s127 = this.state.s97 ^ this.state.s127;
		this.state.s72 = this.state.s127 ^ this.state.s72;
		// s127 and s72 split one value into its AND and OR with s124; both then absorb s155, and
		// the two results go into s53 and s63.
		this.state.s127 = this.state.s72 & this.state.s124;
		this.state.s72 = this.state.s124 | this.state.s72;
		this.state.s94 = this.state.s94 & this.state.s36;
		this.state.s94 = this.state.s132 &~ this.state.s94;
		this.state.s94 = this.state.s95 ^ this.state.s94;
		this.state.s113 = this.state.s113 &~ this.state.s36;
		this.state.s113 = this.state.s140 ^ this.state.s113;
		this.state.s113 = this.state.s122 | this.state.s113;
		this.state.s113 = this.state.s87 ^ this.state.s113;
		// s113 and s11 likewise split on s124 into OR and AND and each absorbs s128; the OR form
		// goes into s75, and the AND form, with the incoming s49 added, stays in s11 as a selector
		// for the s42 and s44 blocks.
		this.state.s11 = this.state.s113 ^ this.state.s11;
		this.state.s113 = this.state.s124 | this.state.s11;
		this.state.s11 = this.state.s11 & this.state.s124;
		// (s36 | s18) ^ s18 equals s36 &~ s18: with s36 = 1, s18 = 1 the OR is 1 and the XOR 0.
		// The earlier s87 form was already consumed by s113, so this reuse is safe in order.
		this.state.s87 = this.state.s36 | this.state.s18;
		this.state.s87 = this.state.s18 ^ this.state.s87;
		this.state.s18 = this.state.s87 | this.state.s122;
		this.state.s18 = this.state.s119 ^ this.state.s18;
		this.state.s155 = this.state.s18 ^ this.state.s155;
		this.state.s127 = this.state.s155 ^ this.state.s127;
		this.state.s53 = this.state.s127 ^ this.state.s53;
		this.state.s72 = this.state.s155 ^ this.state.s72;
		this.state.s63 = this.state.s72 ^ this.state.s63;
		this.state.s128 = this.state.s87 ^ this.state.s128;
		this.state.s128 = this.state.s12 &~ this.state.s128;
		this.state.s128 = this.state.s28 ^ this.state.s128;
		this.state.s113 = this.state.s128 ^ this.state.s113;
		this.state.s75 = this.state.s113 ^ this.state.s75;
		this.state.s11 = this.state.s128 ^ this.state.s11;
		this.state.s11 = this.state.s11 ^ this.state.s49;
		// s66 = s139 ^ (s36 &~ s66) enters s114, which waits, together with s100, for the s44
		// update.
		this.state.s66 = this.state.s36 &~ this.state.s66;
		this.state.s66 = this.state.s139 ^ this.state.s66;
		this.state.s114 = this.state.s66 ^ this.state.s114;
		// s117 ends cleared wherever s132 is set and waits for s44; s148 takes s146 XORed with a
		// similar s132 term and is what s157 is later XORed with.
		this.state.s117 = this.state.s117 &~ this.state.s36;
		this.state.s117 = this.state.s118 ^ this.state.s117;
		this.state.s117 = this.state.s132 &~ this.state.s117;
		this.state.s139 = this.state.s36 | this.state.s139;
		this.state.s139 = this.state.s56 ^ this.state.s139;
		this.state.s81 = this.state.s139 ^ this.state.s81;
		this.state.s148 = this.state.s148 &~ this.state.s36;
		this.state.s148 = this.state.s132 &~ this.state.s148;
		this.state.s148 = this.state.s146 ^ this.state.s148;
		// The s3-block terms s145, s123, s109, s167 and s52 ripple in turn into s105.
		this.state.s123 = this.state.s145 ^ this.state.s123;
		this.state.s109 = this.state.s123 ^ this.state.s109;
		this.state.s167 = this.state.s109 ^ this.state.s167;
		this.state.s52 = this.state.s167 ^ this.state.s52;
		this.state.s105 = this.state.s52 ^ this.state.s105;
		// s105 drives a block with s10, s34, s26, s2 and s135 as the other inputs; its results go
		// into s39, s134, s45 and s33.
		this.state.s71 = this.state.s105 ^ this.state.s71;
		this.state.s71 = this.state.s71 &~ this.state.s2;
		this.state.s52 = this.state.s10 &~ this.state.s105;
		this.state.s52 = this.state.s105 ^ this.state.s52;
		this.state.s52 = this.state.s26 & this.state.s52;
		this.state.s167 = this.state.s10 &~ this.state.s105;
		this.state.s109 = this.state.s34 ^ this.state.s105;
		// s109 = s34 ^ s105 also forms s123 = s10 &~ s109; s109 is read again only when s155 is
		// rebuilt near the end of this block.
		this.state.s123 = this.state.s10 &~ this.state.s109;
		this.state.s146 = this.state.s10 & this.state.s105;
		this.state.s139 = this.state.s26 &~ this.state.s105;
		this.state.s118 = this.state.s34 | this.state.s105;
		this.state.s71 = this.state.s118 ^ this.state.s71;
		this.state.s71 = this.state.s26 & this.state.s71;
		this.state.s66 = this.state.s118 &~ this.state.s2;
		this.state.s128 = this.state.s118 ^ this.state.s10;
		this.state.s113 = this.state.s10 & this.state.s118;
		this.state.s123 = this.state.s118 ^ this.state.s123;
		this.state.s123 = this.state.s2 &~ this.state.s123;
		this.state.s28 = this.state.s10 & this.state.s118;
		this.state.s28 = this.state.s105 ^ this.state.s28;
		this.state.s28 = this.state.s2 | this.state.s28;
		this.state.s28 = this.state.s128 ^ this.state.s28;
		this.state.s128 = this.state.s10 &~ this.state.s118;
		this.state.s128 = this.state.s128 &~ this.state.s2;
		// s118 becomes (s34 | s105) &~ s105, that is s34 &~ s105, only after its OR form has fed
		// s71, s66, s128, s113, s123 and s28. With s34 = 1, s105 = 1 the OR is 1 and the result 0.
		this.state.s118 = this.state.s118 &~ this.state.s105;
		this.state.s167 = this.state.s118 ^ this.state.s167;
		this.state.s87 = this.state.s2 | this.state.s167;
		this.state.s43 = this.state.s167 ^ this.state.s43;
		this.state.s43 = this.state.s26 & this.state.s43;
		// s167 = s105 & s34 is the second hub of this block; s158, s113, s70, s123 and s146 each
		// absorb it, and s167 is later replaced by s10 ^ s167.
		this.state.s167 = this.state.s105 & this.state.s34;
		this.state.s158 = this.state.s167 ^ this.state.s158;
		this.state.s158 = this.state.s158 &~ this.state.s2;
		this.state.s158 = this.state.s118 ^ this.state.s158;
		this.state.s113 = this.state.s167 ^ this.state.s113;
		this.state.s118 = this.state.s2 | this.state.s113;
		this.state.s70 = this.state.s167 ^ this.state.s70;
		// Three AND-NOT forms of s70 by s2 go into s72, into s158 (which then absorbs s167) and
		// into s70 itself (which absorbs s113). s155 and s70 end gated by s135, and after s87 and
		// s139 join, s70 is XORed into s39.
		this.state.s72 = this.state.s70 &~ this.state.s2;
		this.state.s155 = this.state.s2 | this.state.s70;
		this.state.s155 = this.state.s26 &~ this.state.s155;
		this.state.s155 = this.state.s158 ^ this.state.s155;
		this.state.s155 = this.state.s135 &~ this.state.s155;
		this.state.s158 = this.state.s70 &~ this.state.s2;
		this.state.s158 = this.state.s167 ^ this.state.s158;
		this.state.s70 = this.state.s70 &~ this.state.s2;
		this.state.s70 = this.state.s113 ^ this.state.s70;
		this.state.s70 = this.state.s26 & this.state.s70;
		this.state.s70 = this.state.s123 ^ this.state.s70;
		this.state.s70 = this.state.s135 &~ this.state.s70;
		this.state.s123 = this.state.s10 & this.state.s167;
		this.state.s123 = this.state.s167 ^ this.state.s123;
		this.state.s146 = this.state.s167 ^ this.state.s146;
		this.state.s87 = this.state.s146 ^ this.state.s87;
		this.state.s139 = this.state.s87 ^ this.state.s139;
		this.state.s70 = this.state.s139 ^ this.state.s70;
		this.state.s39 = this.state.s70 ^ this.state.s39;
		// s167 becomes s10 ^ (s105 & s34); s72 and s28 are built from it, gated by s26 and s135,
		// merged and XORed into s134. Reads of s134 above saw its incoming value; later reads see
		// this update.
		this.state.s167 = this.state.s10 ^ this.state.s167;
		this.state.s72 = this.state.s167 ^ this.state.s72;
		this.state.s72 = this.state.s26 &~ this.state.s72;
		this.state.s72 = this.state.s28 ^ this.state.s72;
		this.state.s28 = this.state.s167 &~ this.state.s2;
		this.state.s28 = this.state.s123 ^ this.state.s28;
		this.state.s28 = this.state.s26 & this.state.s28;
		this.state.s28 = this.state.s158 ^ this.state.s28;
		this.state.s28 = this.state.s135 &~ this.state.s28;
		this.state.s28 = this.state.s72 ^ this.state.s28;
		this.state.s134 = this.state.s28 ^ this.state.s134;
		// s66, still s118 &~ s2 from the OR form of s118, absorbs s167 and passes through s71 and
		// s155 into s45.
		this.state.s66 = this.state.s167 ^ this.state.s66;
		this.state.s71 = this.state.s66 ^ this.state.s71;
		this.state.s155 = this.state.s71 ^ this.state.s155;
		this.state.s45 = this.state.s155 ^ this.state.s45;
		// s155 is rebuilt as s105 &~ s34; s71 = s34 ^ (s10 & s155) goes through s128 into s43, and
		// (s10 & s155) ^ s109 goes through s118 and s52 into s43 too, which then updates s33.
		this.state.s155 = this.state.s105 &~ this.state.s34;
		this.state.s71 = this.state.s10 & this.state.s155;
		this.state.s71 = this.state.s34 ^ this.state.s71;
		this.state.s128 = this.state.s71 ^ this.state.s128;
		this.state.s43 = this.state.s128 ^ this.state.s43;
		this.state.s43 = this.state.s135 & this.state.s43;
		this.state.s155 = this.state.s10 & this.state.s155;
		this.state.s155 = this.state.s109 ^ this.state.s155;
		this.state.s118 = this.state.s155 ^ this.state.s118;
		this.state.s52 = this.state.s118 ^ this.state.s52;
		this.state.s43 = this.state.s52 ^ this.state.s43;
		this.state.s33 = this.state.s43 ^ this.state.s33;
		// s49 takes s145 and the incoming s96 and ripples through s169 and s65 into s14; s107 =
		// s56 ^ (s107 &~ s14) uses the new s14 at once.
		this.state.s49 = this.state.s145 ^ this.state.s49;
		this.state.s49 = this.state.s49 ^ this.state.s96;
		this.state.s169 = this.state.s49 ^ this.state.s169;
		this.state.s65 = this.state.s169 ^ this.state.s65;
		this.state.s14 = this.state.s65 ^ this.state.s14;
		this.state.s107 = this.state.s107 &~ this.state.s14;
		this.state.s107 = this.state.s56 ^ this.state.s107;
		// s65 is reused for a new chain that reads the incoming s79 and s130; s79 is overwritten
		// next with s3 &~ s79, so the OR must come first. The chain takes s17 from the s3 block
		// and is cleared by s129.
		this.state.s65 = this.state.s3 | this.state.s79;
		this.state.s65 = this.state.s130 ^ this.state.s65;
		this.state.s65 = this.state.s154 &~ this.state.s65;
		this.state.s65 = this.state.s17 ^ this.state.s65;
		this.state.s65 = this.state.s65 &~ this.state.s129;
		this.state.s79 = this.state.s3 &~ this.state.s79;
		// s160, s59, s165 and s147 are cleared by s3 or s154 and parked: s147, ORed with s129,
		// waits for the s38 update, and s59 and s160 wait for the s24 update. s110 joins s138 and
		// s65 into s42.
		this.state.s160 = this.state.s160 &~ this.state.s3;
		this.state.s160 = this.state.s154 &~ this.state.s160;
		this.state.s160 = this.state.s59 ^ this.state.s160;
		this.state.s59 = this.state.s3 &~ this.state.s156;
		this.state.s59 = this.state.s142 ^ this.state.s59;
		this.state.s59 = this.state.s154 &~ this.state.s59;
		this.state.s165 = this.state.s165 &~ this.state.s3;
		this.state.s147 = this.state.s165 ^ this.state.s147;
		this.state.s147 = this.state.s129 | this.state.s147;
		this.state.s110 = this.state.s3 | this.state.s110;
		this.state.s110 = this.state.s91 ^ this.state.s110;
		this.state.s138 = this.state.s110 ^ this.state.s138;
		this.state.s65 = this.state.s138 ^ this.state.s65;
		this.state.s42 = this.state.s65 ^ this.state.s42;
		// With s42 ready, each term prepared in the s50 block is cleared by s42 or ORed with it,
		// and some are then ORed with or cleared by s124. (s42 | s76) ^ s76 equals s42 &~ s76: s42
		// = 1, s76 = 1 gives 0. Results reach s7, s21 and s47, and s161 with s57 added becomes a
		// selector.
		this.state.s126 = this.state.s126 &~ this.state.s42;
		this.state.s126 = this.state.s137 ^ this.state.s126;
		this.state.s126 = this.state.s124 | this.state.s126;
		this.state.s153 = this.state.s153 &~ this.state.s42;
		this.state.s153 = this.state.s141 ^ this.state.s153;
		this.state.s48 = this.state.s42 | this.state.s48;
		this.state.s48 = this.state.s73 ^ this.state.s48;
		this.state.s126 = this.state.s48 ^ this.state.s126;
		this.state.s7 = this.state.s126 ^ this.state.s7;
		// From the new s7 and s39, overlapping terms appear: (s7 | s39) &~ s39 equals s7 &~ s39,
		// and s39 &~ (s7 & s39) equals s39 &~ s7. Lane s7 = 1, s39 = 0 gives s126 = 1, s48 = 1,
		// s73 = 1, s141 = 0, s137 = 0, s65 = 0, s138 = 1.
		this.state.s126 = this.state.s7 | this.state.s39;
		this.state.s48 = this.state.s126 &~ this.state.s39;
		this.state.s73 = this.state.s7 &~ this.state.s39;
		this.state.s141 = this.state.s7 & this.state.s39;
		this.state.s137 = this.state.s39 &~ this.state.s141;
		this.state.s65 = this.state.s39 &~ this.state.s7;
		this.state.s138 = this.state.s7 ^ this.state.s39;
		this.state.s110 = this.state.s42 | this.state.s76;
		this.state.s110 = this.state.s76 ^ this.state.s110;
		this.state.s110 = this.state.s124 | this.state.s110;
		this.state.s110 = this.state.s153 ^ this.state.s110;
		this.state.s21 = this.state.s110 ^ this.state.s21;
		this.state.s116 = this.state.s116 &~ this.state.s42;
		this.state.s116 = this.state.s58 ^ this.state.s116;
		this.state.s116 = this.state.s124 | this.state.s116;
		this.state.s77 = this.state.s42 | this.state.s77;
		this.state.s77 = this.state.s112 ^ this.state.s77;
		this.state.s161 = this.state.s42 | this.state.s161;
		this.state.s161 = this.state.s163 ^ this.state.s161;
		this.state.s161 = this.state.s161 &~ this.state.s124;
		this.state.s161 = this.state.s77 ^ this.state.s161;
		this.state.s161 = this.state.s161 ^ this.state.s57;
		// s77 = s161 & s11 and s163 = s134 &~ (s11 ^ s161) use the new s161, s11 and s134, and
		// both are reworked once s117 is known.
		this.state.s77 = this.state.s161 & this.state.s11;
		this.state.s163 = this.state.s11 ^ this.state.s161;
		this.state.s163 = this.state.s134 &~ this.state.s163;
		this.state.s69 = this.state.s69 &~ this.state.s42;
		this.state.s69 = this.state.s104 ^ this.state.s69;
		this.state.s116 = this.state.s69 ^ this.state.s116;
		this.state.s47 = this.state.s116 ^ this.state.s47;
		// s116 and s69 start equal to s47 &~ s39; XORing s39 into s69 makes it s47 | s39, and s104
		// takes s47 & s39.
		this.state.s116 = this.state.s47 &~ this.state.s39;
		this.state.s69 = this.state.s47 &~ this.state.s39;
		this.state.s69 = this.state.s39 ^ this.state.s69;
		this.state.s104 = this.state.s47 & this.state.s39;
		// s159 = s156 ^ (s3 | s159) passes through s35 and s147, both from the s3 block, into s38.
		// s156 is still its incoming value; it is reassigned inside the s38 block.
		this.state.s159 = this.state.s3 | this.state.s159;
		this.state.s159 = this.state.s156 ^ this.state.s159;
		this.state.s35 = this.state.s159 ^ this.state.s35;
		this.state.s147 = this.state.s35 ^ this.state.s147;
		this.state.s38 = this.state.s147 ^ this.state.s38;
		// s38 drives a long block with s30, s54, s46, s132, s14, s56 and s22. Results leave
		// through s29, s55 and s51, and s152 and s147 take s162 for use in the s0 block.
		this.state.s147 = this.state.s30 &~ this.state.s38;
		this.state.s147 = this.state.s54 | this.state.s147;
		this.state.s35 = this.state.s30 & this.state.s38;
		// s131 and s101 still hold the s30 &~ s46 copies made at the start of the round, and s67
		// the s30 & s46 copy; each is combined here with a different s38 term.
		this.state.s131 = this.state.s38 ^ this.state.s131;
		this.state.s131 = this.state.s54 & this.state.s131;
		this.state.s159 = this.state.s38 ^ this.state.s132;
		this.state.s159 = this.state.s14 ^ this.state.s159;
		this.state.s156 = this.state.s56 ^ this.state.s38;
		this.state.s112 = this.state.s132 &~ this.state.s156;
		this.state.s156 = this.state.s132 ^ this.state.s156;
		this.state.s58 = this.state.s132 &~ this.state.s38;
		this.state.s58 = this.state.s38 ^ this.state.s58;
		this.state.s110 = this.state.s14 & this.state.s38;
		this.state.s153 = this.state.s46 | this.state.s38;
		this.state.s76 = this.state.s30 &~ this.state.s153;
		this.state.s165 = this.state.s30 &~ this.state.s153;
		this.state.s142 = this.state.s132 &~ this.state.s38;
		this.state.s17 = this.state.s56 &~ this.state.s38;
		this.state.s130 = this.state.s132 & this.state.s17;
		this.state.s130 = this.state.s14 | this.state.s130;
		this.state.s169 = this.state.s132 &~ this.state.s17;
		this.state.s49 = this.state.s132 & this.state.s17;
		this.state.s49 = this.state.s17 ^ this.state.s49;
		this.state.s49 = this.state.s14 & this.state.s49;
		this.state.s49 = this.state.s30 | this.state.s49;
		this.state.s17 = this.state.s38 | this.state.s17;
		this.state.s145 = this.state.s17 ^ this.state.s132;
		this.state.s145 = this.state.s14 & this.state.s145;
		this.state.s112 = this.state.s17 ^ this.state.s112;
		// s17 is reassigned several times in this block; each read uses whichever form the nearest
		// assignment above it left.
		this.state.s17 = this.state.s30 & this.state.s38;
		this.state.s17 = this.state.s153 ^ this.state.s17;
		this.state.s43 = this.state.s46 & this.state.s38;
		this.state.s43 = this.state.s30 & this.state.s43;
		this.state.s43 = this.state.s38 ^ this.state.s43;
		// s52 = s46 ^ s38 drives s118 and s109; s155 and s118 are the AND-NOT and OR of s54 with
		// one value, and s128 and s109 both start as (s30 &~ s52) &~ s54.
		this.state.s52 = this.state.s46 ^ this.state.s38;
		this.state.s118 = this.state.s30 & this.state.s52;
		this.state.s118 = this.state.s38 ^ this.state.s118;
		this.state.s155 = this.state.s54 &~ this.state.s118;
		this.state.s118 = this.state.s54 | this.state.s118;
		this.state.s109 = this.state.s30 &~ this.state.s52;
		this.state.s128 = this.state.s109 &~ this.state.s54;
		this.state.s109 = this.state.s109 &~ this.state.s54;
		this.state.s109 = this.state.s43 ^ this.state.s109;
		// s43 = s46 &~ s38 feeds s71, s67, s165 and s17 before it is replaced by s54 | ((s30 &~
		// s43) ^ s153) and XORed with s101.
		this.state.s43 = this.state.s46 &~ this.state.s38;
		this.state.s71 = this.state.s38 | this.state.s43;
		this.state.s66 = this.state.s30 & this.state.s71;
		this.state.s101 = this.state.s71 ^ this.state.s101;
		this.state.s71 = this.state.s30 &~ this.state.s43;
		this.state.s71 = this.state.s52 ^ this.state.s71;
		this.state.s67 = this.state.s43 ^ this.state.s67;
		this.state.s52 = this.state.s67 &~ this.state.s54;
		this.state.s52 = this.state.s71 ^ this.state.s52;
		this.state.s67 = this.state.s67 ^ this.state.s54;
		this.state.s165 = this.state.s43 ^ this.state.s165;
		this.state.s71 = this.state.s165 &~ this.state.s54;
		this.state.s71 = this.state.s17 ^ this.state.s71;
		this.state.s165 = this.state.s165 &~ this.state.s54;
		this.state.s17 = this.state.s30 &~ this.state.s43;
		this.state.s43 = this.state.s30 &~ this.state.s43;
		this.state.s43 = this.state.s153 ^ this.state.s43;
		this.state.s43 = this.state.s54 | this.state.s43;
		this.state.s43 = this.state.s101 ^ this.state.s43;
		// s153 = s38 &~ s46 and s167 = s38 &~ s153, which reduces to s38 & s46: lane s38 = 1, s46
		// = 1 gives s153 = 0, s167 = 1. s167 goes into s162, s118 and s35, and s162 into s152 and
		// s147.
		this.state.s153 = this.state.s38 &~ this.state.s46;
		this.state.s167 = this.state.s38 &~ this.state.s153;
		this.state.s162 = this.state.s167 ^ this.state.s162;
		this.state.s152 = this.state.s162 ^ this.state.s152;
		this.state.s147 = this.state.s162 ^ this.state.s147;
		this.state.s118 = this.state.s167 ^ this.state.s118;
		this.state.s35 = this.state.s167 ^ this.state.s35;
		this.state.s155 = this.state.s35 ^ this.state.s155;
		this.state.s35 = this.state.s54 | this.state.s35;
		this.state.s66 = this.state.s153 ^ this.state.s66;
		this.state.s128 = this.state.s66 ^ this.state.s128;
		this.state.s66 = this.state.s30 & this.state.s153;
		this.state.s66 = this.state.s66 &~ this.state.s54;
		this.state.s66 = this.state.s76 ^ this.state.s66;
		this.state.s17 = this.state.s153 ^ this.state.s17;
		this.state.s165 = this.state.s17 ^ this.state.s165;
		this.state.s131 = this.state.s17 ^ this.state.s131;
		this.state.s17 = this.state.s30 &~ this.state.s38;
		this.state.s17 = this.state.s38 ^ this.state.s17;
		this.state.s17 = this.state.s54 &~ this.state.s17;
		this.state.s17 = this.state.s101 ^ this.state.s17;
		// s101 switches to s56 & s38 and later s38 | s56, and s153 to s38 &~ s56; terms gated by
		// s14, s30 and s22 ripple into s29, s55 and, through s130, s99 and s169, into s51.
		this.state.s101 = this.state.s56 & this.state.s38;
		this.state.s153 = this.state.s132 & this.state.s101;
		this.state.s99 = this.state.s101 ^ this.state.s99;
		this.state.s99 = this.state.s99 &~ this.state.s14;
		this.state.s99 = this.state.s112 ^ this.state.s99;
		this.state.s99 = this.state.s99 &~ this.state.s30;
		this.state.s169 = this.state.s101 ^ this.state.s169;
		this.state.s169 = this.state.s169 &~ this.state.s30;
		this.state.s101 = this.state.s38 | this.state.s56;
		this.state.s142 = this.state.s101 ^ this.state.s142;
		this.state.s142 = this.state.s142 | this.state.s14;
		this.state.s142 = this.state.s58 ^ this.state.s142;
		this.state.s112 = this.state.s101 | this.state.s30;
		this.state.s112 = this.state.s153 ^ this.state.s112;
		this.state.s112 = this.state.s112 &~ this.state.s22;
		this.state.s153 = this.state.s38 &~ this.state.s56;
		this.state.s76 = this.state.s132 &~ this.state.s153;
		this.state.s76 = this.state.s101 ^ this.state.s76;
		this.state.s169 = this.state.s76 ^ this.state.s169;
		this.state.s169 = this.state.s169 | this.state.s22;
		this.state.s145 = this.state.s76 ^ this.state.s145;
		this.state.s49 = this.state.s145 ^ this.state.s49;
		this.state.s145 = this.state.s132 &~ this.state.s153;
		this.state.s76 = this.state.s14 &~ this.state.s145;
		this.state.s76 = this.state.s58 ^ this.state.s76;
		this.state.s76 = this.state.s76 &~ this.state.s30;
		this.state.s145 = this.state.s145 &~ this.state.s14;
		this.state.s145 = this.state.s156 ^ this.state.s145;
		this.state.s76 = this.state.s145 ^ this.state.s76;
		this.state.s112 = this.state.s76 ^ this.state.s112;
		this.state.s29 = this.state.s112 ^ this.state.s29;
		this.state.s112 = this.state.s132 & this.state.s153;
		this.state.s112 = this.state.s30 | this.state.s112;
		this.state.s112 = this.state.s107 ^ this.state.s112;
		this.state.s112 = this.state.s22 | this.state.s112;
		this.state.s153 = this.state.s132 & this.state.s153;
		this.state.s153 = this.state.s56 ^ this.state.s153;
		this.state.s107 = this.state.s14 &~ this.state.s153;
		this.state.s107 = this.state.s56 ^ this.state.s107;
		this.state.s107 = this.state.s30 | this.state.s107;
		this.state.s107 = this.state.s159 ^ this.state.s107;
		this.state.s112 = this.state.s107 ^ this.state.s112;
		// s112 absorbs the incoming s96 and then serves as a mask in the s44 block; s96 itself is
		// rewritten only in the s0 block.
		this.state.s112 = this.state.s112 ^ this.state.s96;
		this.state.s110 = this.state.s153 ^ this.state.s110;
		this.state.s110 = this.state.s110 &~ this.state.s30;
		this.state.s110 = this.state.s142 ^ this.state.s110;
		this.state.s110 = this.state.s22 | this.state.s110;
		this.state.s110 = this.state.s49 ^ this.state.s110;
		this.state.s55 = this.state.s110 ^ this.state.s55;
		// s110 = s63 | (s47 &~ s55) uses the s63 updated in the s36 block and the s55 updated just
		// above.
		this.state.s110 = this.state.s47 &~ this.state.s55;
		this.state.s110 = this.state.s63 | this.state.s110;
		this.state.s49 = this.state.s132 &~ this.state.s38;
		this.state.s49 = this.state.s56 ^ this.state.s49;
		this.state.s130 = this.state.s49 ^ this.state.s130;
		this.state.s99 = this.state.s130 ^ this.state.s99;
		this.state.s169 = this.state.s99 ^ this.state.s169;
		this.state.s51 = this.state.s169 ^ this.state.s51;
		// s169 = s33 | s51 waits for the s5 block, where s51 | s5 is XORed into it.
		this.state.s169 = this.state.s33 | this.state.s51;
		// s3 &~ s91 reads the incoming s91; it joins the parked s59, is widened by s129, takes
		// s160 and updates s24.
		this.state.s91 = this.state.s3 &~ this.state.s91;
		this.state.s59 = this.state.s91 ^ this.state.s59;
		this.state.s59 = this.state.s129 | this.state.s59;
		this.state.s59 = this.state.s160 ^ this.state.s59;
		this.state.s24 = this.state.s59 ^ this.state.s24;
		// s24 gates the s32-block terms: s103, s125, s80, s13, s106, s111, s93 and s151 are each
		// ANDed with or cleared by s24, XORed with a partner and masked or widened by s2. Results
		// go into s89, s15, s19 and s37.
		this.state.s103 = this.state.s24 &~ this.state.s103;
		this.state.s103 = this.state.s1 ^ this.state.s103;
		this.state.s125 = this.state.s24 & this.state.s125;
		this.state.s125 = this.state.s64 ^ this.state.s125;
		this.state.s80 = this.state.s24 &~ this.state.s80;
		this.state.s80 = this.state.s27 ^ this.state.s80;
		this.state.s80 = this.state.s2 | this.state.s80;
		this.state.s80 = this.state.s125 ^ this.state.s80;
		this.state.s89 = this.state.s80 ^ this.state.s89;
		this.state.s13 = this.state.s24 & this.state.s13;
		this.state.s13 = this.state.s143 ^ this.state.s13;
		this.state.s13 = this.state.s13 &~ this.state.s2;
		this.state.s106 = this.state.s24 & this.state.s106;
		this.state.s106 = this.state.s111 ^ this.state.s106;
		this.state.s106 = this.state.s2 | this.state.s106;
		this.state.s111 = this.state.s24 &~ this.state.s78;
		this.state.s111 = this.state.s78 ^ this.state.s111;
		this.state.s111 = this.state.s111 &~ this.state.s2;
		this.state.s111 = this.state.s103 ^ this.state.s111;
		this.state.s15 = this.state.s111 ^ this.state.s15;
		// s111 = s15 &~ s39 and s103 = s138 ^ s15 use the new s15 and the s39 updated in the s105
		// block; s92 keeps s24 & s92 for the s0 block.
		this.state.s111 = this.state.s15 &~ this.state.s39;
		this.state.s103 = this.state.s138 ^ this.state.s15;
		this.state.s92 = this.state.s24 & this.state.s92;
		this.state.s93 = this.state.s24 &~ this.state.s93;
		this.state.s93 = this.state.s90 ^ this.state.s93;
		this.state.s106 = this.state.s93 ^ this.state.s106;
		this.state.s19 = this.state.s106 ^ this.state.s19;
		this.state.s151 = this.state.s24 &~ this.state.s151;
		this.state.s151 = this.state.s150 ^ this.state.s151;
		this.state.s13 = this.state.s151 ^ this.state.s13;
		this.state.s37 = this.state.s13 ^ this.state.s37;
		// s37 pairs with s29, s21 and s53; s151, s90 and s125 all take s21 | s37, and s37 | (s29
		// &~ s37) in s1 equals s29 | s37, the same as s27.
		this.state.s13 = this.state.s29 ^ this.state.s37;
		this.state.s151 = this.state.s21 | this.state.s37;
		this.state.s150 = this.state.s37 &~ this.state.s21;
		this.state.s106 = this.state.s29 & this.state.s37;
		this.state.s93 = this.state.s53 & this.state.s106;
		this.state.s90 = this.state.s21 | this.state.s37;
		this.state.s78 = this.state.s37 &~ this.state.s29;
		this.state.s143 = this.state.s37 &~ this.state.s78;
		this.state.s80 = this.state.s53 & this.state.s37;
		this.state.s125 = this.state.s21 | this.state.s37;
		this.state.s27 = this.state.s29 | this.state.s37;
		this.state.s64 = this.state.s29 &~ this.state.s37;
		this.state.s1 = this.state.s37 | this.state.s64;
		// s85 = s82 ^ (s129 | (s79 ^ ((s3 &~ s85) & s154))) uses s79 from the s42 preparation and
		// s82 from the s3 block, and is XORed into s44.
		this.state.s85 = this.state.s3 &~ this.state.s85;
		this.state.s85 = this.state.s85 & this.state.s154;
		this.state.s85 = this.state.s79 ^ this.state.s85;
		this.state.s85 = this.state.s129 | this.state.s85;
		this.state.s85 = this.state.s82 ^ this.state.s85;
		this.state.s44 = this.state.s85 ^ this.state.s44;
		// s44 releases the s117 held since the s36 block: s117 = s3 ^ s94 ^ (s44 &~ s117). With
		// s11, s161, s134 and s112 it forms a block whose results stay in s76, s79, s59, s163,
		// s49, s142, s91 and s85.
		this.state.s117 = this.state.s44 &~ this.state.s117;
		this.state.s117 = this.state.s94 ^ this.state.s117;
		this.state.s117 = this.state.s3 ^ this.state.s117;
		// s94 = s117 | s11 feeds s85, s82, s79, s59 and s160 in that OR form and is then replaced
		// by s11 &~ s117, which the s99 term reads near the end of this block.
		this.state.s94 = this.state.s117 | this.state.s11;
		this.state.s85 = this.state.s161 &~ this.state.s94;
		this.state.s82 = this.state.s94 &~ this.state.s134;
		this.state.s79 = this.state.s94 ^ this.state.s161;
		this.state.s79 = this.state.s79 & this.state.s134;
		this.state.s59 = this.state.s161 & this.state.s94;
		this.state.s59 = this.state.s134 &~ this.state.s59;
		this.state.s59 = this.state.s161 ^ this.state.s59;
		this.state.s160 = this.state.s94 &~ this.state.s11;
		this.state.s91 = this.state.s161 &~ this.state.s160;
		this.state.s91 = this.state.s117 ^ this.state.s91;
		this.state.s91 = this.state.s91 & this.state.s134;
		// s91 and s99 start as the same s161 &~ s160, with s160 = s94 &~ s11; s99 later takes s153
		// and goes into s163.
		this.state.s99 = this.state.s161 &~ this.state.s160;
		this.state.s85 = this.state.s160 ^ this.state.s85;
		this.state.s85 = this.state.s134 &~ this.state.s85;
		this.state.s160 = this.state.s161 &~ this.state.s94;
		this.state.s130 = this.state.s161 & this.state.s117;
		this.state.s130 = this.state.s94 ^ this.state.s130;
		this.state.s94 = this.state.s11 &~ this.state.s117;
		this.state.s49 = this.state.s161 &~ this.state.s117;
		this.state.s49 = this.state.s11 ^ this.state.s49;
		this.state.s49 = this.state.s134 &~ this.state.s49;
		this.state.s142 = this.state.s117 & this.state.s134;
		this.state.s153 = this.state.s117 & this.state.s11;
		this.state.s107 = this.state.s161 & this.state.s153;
		this.state.s107 = this.state.s134 &~ this.state.s107;
		this.state.s159 = this.state.s11 &~ this.state.s153;
		this.state.s76 = this.state.s134 &~ this.state.s159;
		this.state.s76 = this.state.s130 ^ this.state.s76;
		this.state.s76 = this.state.s112 &~ this.state.s76;
		this.state.s160 = this.state.s159 ^ this.state.s160;
		this.state.s160 = this.state.s134 | this.state.s160;
		this.state.s160 = this.state.s161 ^ this.state.s160;
		this.state.s76 = this.state.s160 ^ this.state.s76;
		// s160 is reused as s153 ^ s161, where s153 = s117 & s11; it feeds s159, gated by s134 and
		// s112, and s82.
		this.state.s160 = this.state.s153 ^ this.state.s161;
		this.state.s159 = this.state.s160 & this.state.s134;
		this.state.s159 = this.state.s11 ^ this.state.s159;
		this.state.s159 = this.state.s112 & this.state.s159;
		this.state.s82 = this.state.s160 ^ this.state.s82;
		this.state.s99 = this.state.s153 ^ this.state.s99;
		this.state.s163 = this.state.s99 ^ this.state.s163;
		this.state.s99 = this.state.s161 &~ this.state.s117;
		this.state.s79 = this.state.s99 ^ this.state.s79;
		this.state.s79 = this.state.s112 &~ this.state.s79;
		this.state.s79 = this.state.s59 ^ this.state.s79;
		this.state.s59 = this.state.s161 & this.state.s117;
		this.state.s59 = this.state.s59 & this.state.s134;
		this.state.s159 = this.state.s59 ^ this.state.s159;
		this.state.s59 = this.state.s112 &~ this.state.s59;
		this.state.s99 = this.state.s117 &~ this.state.s11;
		this.state.s49 = this.state.s99 ^ this.state.s49;
		this.state.s49 = this.state.s112 & this.state.s49;
		this.state.s49 = this.state.s163 ^ this.state.s49;
		this.state.s99 = this.state.s161 & this.state.s99;
		this.state.s99 = this.state.s153 ^ this.state.s99;
		this.state.s163 = this.state.s134 | this.state.s99;
		this.state.s163 = this.state.s112 &~ this.state.s163;
		this.state.s163 = this.state.s82 ^ this.state.s163;
		this.state.s142 = this.state.s99 ^ this.state.s142;
		this.state.s142 = this.state.s112 &~ this.state.s142;
		// s99 = s117 ^ s11 is the last hub: s77 absorbs it and passes into s107 and s59, and s91
		// takes s153 ^ (s161 & s99) and s112. s99 then becomes s94 ^ (s161 &~ s99) and closes s85
		// and s142.
		this.state.s99 = this.state.s117 ^ this.state.s11;
		this.state.s77 = this.state.s99 ^ this.state.s77;
		this.state.s107 = this.state.s77 ^ this.state.s107;
		this.state.s59 = this.state.s107 ^ this.state.s59;
		this.state.s107 = this.state.s161 & this.state.s99;
		this.state.s107 = this.state.s153 ^ this.state.s107;
		this.state.s91 = this.state.s107 ^ this.state.s91;
		this.state.s91 = this.state.s91 ^ this.state.s112;
		this.state.s99 = this.state.s161 &~ this.state.s99;
		this.state.s99 = this.state.s94 ^ this.state.s99;
		this.state.s85 = this.state.s99 ^ this.state.s85;
		this.state.s142 = this.state.s85 ^ this.state.s142;
		// s100 gated by s44 and XORed with s114 updates s5. In the block after, (s33 | s85) ^ s85
		// reduces to s33 &~ s85: s33 = 1, s85 = 0 gives 1.
		this.state.s100 = this.state.s100 & this.state.s44;
		this.state.s100 = this.state.s114 ^ this.state.s100;
		this.state.s5 = this.state.s100 ^ this.state.s5;
		this.state.s100 = this.state.s5 &~ this.state.s33;
		this.state.s114 = this.state.s33 | this.state.s5;
		this.state.s85 = this.state.s5 ^ this.state.s51;
		this.state.s99 = this.state.s33 | this.state.s85;
		this.state.s94 = this.state.s33 | this.state.s85;
		this.state.s94 = this.state.s85 ^ this.state.s94;
		this.state.s107 = this.state.s85 ^ this.state.s33;
		this.state.s100 = this.state.s85 ^ this.state.s100;
		this.state.s85 = this.state.s51 &~ this.state.s5;
		this.state.s153 = this.state.s85 &~ this.state.s33;
		this.state.s153 = this.state.s85 ^ this.state.s153;
		this.state.s77 = this.state.s5 &~ this.state.s51;
		this.state.s82 = this.state.s77 &~ this.state.s33;
		// s160 = s5 & s51, s130 = s51 &~ s160 (equal to s51 &~ s5) and s162 = s51 | s5; s145, s156
		// and s58 all begin as s33 | s130 and then take different XORs.
		this.state.s160 = this.state.s5 & this.state.s51;
		this.state.s130 = this.state.s51 &~ this.state.s160;
		this.state.s145 = this.state.s33 | this.state.s130;
		this.state.s145 = this.state.s160 ^ this.state.s145;
		this.state.s156 = this.state.s33 | this.state.s130;
		this.state.s156 = this.state.s130 ^ this.state.s156;
		this.state.s58 = this.state.s33 | this.state.s130;
		this.state.s58 = this.state.s5 ^ this.state.s58;
		this.state.s101 = this.state.s160 ^ this.state.s33;
		this.state.s167 = this.state.s160 &~ this.state.s33;
		this.state.s162 = this.state.s51 | this.state.s5;
		this.state.s28 = this.state.s162 &~ this.state.s33;
		this.state.s28 = this.state.s130 ^ this.state.s28;
		this.state.s130 = this.state.s33 | this.state.s162;
		this.state.s130 = this.state.s162 ^ this.state.s130;
		this.state.s72 = this.state.s162 &~ this.state.s33;
		this.state.s72 = this.state.s160 ^ this.state.s72;
		this.state.s169 = this.state.s162 ^ this.state.s169;
		// s162 &~ s51 reduces to s5 &~ s51; its OR with s33 is XORed with s51 into s123 and with
		// s77 into s158.
		this.state.s158 = this.state.s162 &~ this.state.s51;
		this.state.s123 = this.state.s33 | this.state.s158;
		this.state.s123 = this.state.s51 ^ this.state.s123;
		this.state.s158 = this.state.s33 | this.state.s158;
		this.state.s158 = this.state.s77 ^ this.state.s158;
		this.state.s99 = this.state.s162 ^ this.state.s99;
		this.state.s77 = this.state.s5 &~ this.state.s33;
		this.state.s77 = this.state.s162 ^ this.state.s77;
		this.state.s162 = this.state.s5 &~ this.state.s33;
		this.state.s162 = this.state.s85 ^ this.state.s162;
		// s157 and s81, parked since the s36 block, are gated by s44 and XORed with s148 and s88;
		// s157 goes into s23 and s81 into s115, which is then split against s134 and s89.
		this.state.s157 = this.state.s44 & this.state.s157;
		this.state.s157 = this.state.s148 ^ this.state.s157;
		this.state.s23 = this.state.s157 ^ this.state.s23;
		this.state.s81 = this.state.s44 &~ this.state.s81;
		this.state.s81 = this.state.s88 ^ this.state.s81;
		this.state.s115 = this.state.s81 ^ this.state.s115;
		// s115 &~ (s115 &~ s134) reduces to s115 & s134, the same as s157, and (s134 &~ s115) |
		// s115 equals s134 | s115, the same as s70.
		this.state.s81 = this.state.s115 &~ this.state.s134;
		this.state.s88 = this.state.s115 &~ this.state.s81;
		this.state.s157 = this.state.s115 & this.state.s134;
		this.state.s148 = this.state.s134 &~ this.state.s115;
		this.state.s85 = this.state.s148 | this.state.s115;
		this.state.s70 = this.state.s134 | this.state.s115;
		this.state.s139 = this.state.s89 & this.state.s115;
		// s96 is rewritten only here: (s3 &~ s96) ^ s133, cleared by s41, XORed with s98, gated by
		// s57 and XORed with s68, then folded into s0.
		this.state.s96 = this.state.s3 &~ this.state.s96;
		this.state.s96 = this.state.s133 ^ this.state.s96;
		this.state.s96 = this.state.s41 &~ this.state.s96;
		this.state.s96 = this.state.s98 ^ this.state.s96;
		this.state.s96 = this.state.s57 & this.state.s96;
		this.state.s96 = this.state.s68 ^ this.state.s96;
		this.state.s0 = this.state.s96 ^ this.state.s0;
		// s0 widens or clears the s38-block terms s71, s66, s128 and s43; s62 gates s128, and s128
		// with s43 updates s121.
		this.state.s71 = this.state.s0 | this.state.s71;
		this.state.s71 = this.state.s67 ^ this.state.s71;
		this.state.s66 = this.state.s0 | this.state.s66;
		this.state.s66 = this.state.s147 ^ this.state.s66;
		this.state.s128 = this.state.s128 &~ this.state.s0;
		this.state.s128 = this.state.s152 ^ this.state.s128;
		this.state.s128 = this.state.s128 & this.state.s62;
		this.state.s43 = this.state.s0 | this.state.s43;
		this.state.s43 = this.state.s165 ^ this.state.s43;
		this.state.s128 = this.state.s43 ^ this.state.s128;
		this.state.s121 = this.state.s128 ^ this.state.s121;
		// The last block pairs s0 with s32, s16, s8 and s24. s32 | (s0 &~ s32) is s0 | s32, so s43
		// = s0 ^ (s16 & (s0 | s32)); s102, parked since the s32 block, takes it and is gated by
		// s24.
		this.state.s128 = this.state.s0 &~ this.state.s32;
		this.state.s43 = this.state.s32 | this.state.s128;
		this.state.s43 = this.state.s16 & this.state.s43;
		this.state.s43 = this.state.s0 ^ this.state.s43;
		this.state.s102 = this.state.s43 ^ this.state.s102;
		this.state.s102 = this.state.s24 & this.state.s102;
		this.state.s165 = this.state.s16 & this.state.s128;
		this.state.s152 = this.state.s8 &~ this.state.s128;
		this.state.s147 = this.state.s16 & this.state.s128;
		this.state.s147 = this.state.s128 ^ this.state.s147;
		this.state.s118 = this.state.s118 &~ this.state.s0;
		this.state.s118 = this.state.s164 ^ this.state.s118;
		this.state.s118 = this.state.s62 &~ this.state.s118;
		// s164 = s0 | s32 is XORed into s144 and, after s16 is XORed in, cleared from s8. Lane s0
		// = 0, s32 = 1, s16 = 1: s164 = 1, s128 = s16 &~ s164 = 0, s164 ^ s16 = 0, so s8 &~ 0 =
		// s8.
		this.state.s164 = this.state.s0 | this.state.s32;
		this.state.s128 = this.state.s16 &~ this.state.s164;
		this.state.s166 = this.state.s128 ^ this.state.s166;
		this.state.s92 = this.state.s166 ^ this.state.s92;
		this.state.s92 = this.state.s62 &~ this.state.s92;
		this.state.s144 = this.state.s164 ^ this.state.s144;
		this.state.s144 = this.state.s8 &~ this.state.s144;
		this.state.s164 = this.state.s164 ^ this.state.s16;
		this.state.s164 = this.state.s8 &~ this.state.s164;
		// s166 = s32 &~ s0, so s67 = s32 &~ s166 reduces to s32 & s0; s96 takes s16 & s166, and
		// s166 ^ s16 splits into s68 and a copy that takes s128 and s24.
		this.state.s166 = this.state.s32 &~ this.state.s0;
		this.state.s67 = this.state.s32 &~ this.state.s166;
		this.state.s86 = this.state.s67 ^ this.state.s86;
		this.state.s96 = this.state.s16 & this.state.s166;
		this.state.s166 = this.state.s166 ^ this.state.s16;
		this.state.s68 = this.state.s166 &~ this.state.s8;
		this.state.s68 = this.state.s24 &~ this.state.s68;
		this.state.s152 = this.state.s166 ^ this.state.s152;
		this.state.s166 = this.state.s166 &~ this.state.s8;
		this.state.s166 = this.state.s128 ^ this.state.s166;
		this.state.s166 = this.state.s24 & this.state.s166;
		// s0 ^ (s16 & s0) reduces to s0 &~ s16. The round ends with s133 = s43 ^ (s8 & (s0 ^ s32 ^
		// s16)), using s43 from this block and s98 = s0 ^ s32 set just before.
		this.state.s57 = this.state.s16 & this.state.s0;
		this.state.s57 = this.state.s0 ^ this.state.s57;
		this.state.s98 = this.state.s0 ^ this.state.s32;
		this.state.s133 = this.state.s98 ^ this.state.s16;
		this.state.s133 = this.state.s133 & this.state.s8;
		this.state.s133 = this.state.s43 ^ this.state.s133;
	}
	
}
