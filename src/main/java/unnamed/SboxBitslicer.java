/*
 * Runs one fixed, straight-line sequence of bitwise steps (XOR, AND, AND-NOT and OR) over numbered
 * words held in a BitSliceState that the constructor receives and keeps. The operators work bit by
 * bit, so each bit position of the words is computed on its own, and one call evaluates the same
 * circuit for as many independent lanes as a word has bits. transform takes its inputs from
 * whatever the words hold when it is called, and its results are the words it leaves changed, so
 * callers fill the state before the call and read it afterwards. Many words act both as inputs and
 * as scratch, so the steps give their result only in exactly this order.
 */
package unnamed;

/**
 * Evaluates a fixed bitwise circuit over the words of a shared {@link BitSliceState}.
 */
final class SboxBitslicer implements BlockTransform {
    /**
     * Kept by reference, not copied. Any other holder of this BitSliceState sees every write that
     * transform makes.
     */
    private final BitSliceState state;

    /**
     * The state is not checked here; a null state only shows up as a NullPointerException when
     * transform first reads a word.
     */
    SboxBitslicer(BitSliceState state) {
        // Nothing is computed here; all of the work happens on each transform call.
        this.state = state;
    }

    /**
     * transform runs every step on each call, with no branches or loops. The byte arrays may be
     * null because neither is read. A second call starts from the words the first call left, not
     * from the values that were loaded before it.
     */
    @Override
    public final void transform(byte[] in, byte[] out) {
        // The byte arrays are not touched; every step reads and writes the shared state words.
        state.w166 = state.w133 ^ state.w166;
        // Together with the step before, w166 becomes w62 & ~(w133 ^ w166), using w133 and w166 as
        // they were on entry; in a lane where w62=1, w133=1 and w166=0, the XOR gives 1 and the
        // result is 0.
        state.w166 = state.w62 & ~state.w166;
        // w96, w164 and w68 form an XOR chain in which each takes the new value of the one before,
        // so w68 ends as w98 ^ w96 ^ w164 ^ w68 of their entry values, and the three writes cannot
        // be reordered.
        state.w96 = state.w98 ^ state.w96;
        state.w164 = state.w96 ^ state.w164;
        state.w68 = state.w164 ^ state.w68;
        state.w166 = state.w68 ^ state.w166;
        // w84 is rewritten in place here, and every later step that reads w84 sees this new value,
        // not the one the state held on entry.
        state.w84 = state.w166 ^ state.w84;
        state.w150 = state.w84 ^ state.w150;
        // w166 can be reused because its value has already been absorbed into w84 and w150; from
        // here it holds w29 | w150 until later steps fold more terms into it.
        state.w166 = state.w29 | state.w150;
        state.w68 = state.w37 ^ state.w84;
        state.w151 = state.w68 ^ state.w151;
        // w151 becomes (w68 ^ w151) & ~w29, with w68 now equal to w37 ^ w84, so every lane where
        // w29 is set ends at 0.
        state.w151 = state.w151 & ~state.w29;
        state.w164 = state.w21 | state.w68;
        // Because a ^ (a | b) equals b & ~a, this pair leaves w164 = w21 & ~w68, and the next step
        // ORs in w29. Example lane: w68=0 and w21=1 give 1 | 0 = 1, then 0 ^ 1 = 1.
        state.w164 = state.w68 ^ state.w164;
        state.w164 = state.w29 | state.w164;
        state.w96 = state.w37 & ~state.w84;
        // w96 holds w37 & ~w84, whose bits never overlap w84, so w96 | w84 is simply w37 | w84;
        // w133 ends as w84 ^ ((w37 | w84) & ~w21).
        state.w133 = state.w96 | state.w84;
        state.w133 = state.w133 & ~state.w21;
        state.w133 = state.w84 ^ state.w133;
        // w125 absorbs w96 by XOR and passes the sum into w164; after that, w125 is reused as
        // scratch for w29 & (w84 ^ (w21 | w96)).
        state.w125 = state.w96 ^ state.w125;
        state.w164 = state.w125 ^ state.w164;
        state.w125 = state.w21 | state.w96;
        state.w125 = state.w84 ^ state.w125;
        state.w125 = state.w29 & state.w125;
        // w43 = w68 ^ (w96 & ~w21) is read by three steps below (the OR with w29 into w68, and the
        // XORs into w125 and w151) before w43 is overwritten.
        state.w43 = state.w96 & ~state.w21;
        state.w43 = state.w68 ^ state.w43;
        state.w68 = state.w29 | state.w43;
        state.w125 = state.w43 ^ state.w125;
        state.w151 = state.w43 ^ state.w151;
        // w151 = w164 ^ (w5 & ~w151): lanes where w5 is 0 just copy w164, and lanes where w5 is 1
        // mix in the complement of w151.
        state.w151 = state.w5 & ~state.w151;
        state.w151 = state.w164 ^ state.w151;
        // Both steps read the same w151, so the AND must run before the OR replaces it; w164 gets
        // w121 & w151 and w151 gets w121 | w151.
        state.w164 = state.w121 & state.w151;
        state.w151 = state.w121 | state.w151;
        // w43 now holds w37 | w84. The w3 chain below gives w3 = w125 ^ (w5 & ~(w150 ^ (w29 |
        // w43))), which feeds w149 and w34 at the end of this group.
        state.w43 = state.w37 | state.w84;
        state.w3 = state.w29 | state.w43;
        state.w3 = state.w150 ^ state.w3;
        state.w3 = state.w5 & ~state.w3;
        state.w3 = state.w125 ^ state.w3;
        // w125 is reused as w43 ^ w21 (w43 is still w37 | w84) and XORed into w68; w90 then takes
        // w43 ^ w90, cleared wherever w29 is set.
        state.w125 = state.w43 ^ state.w21;
        state.w68 = state.w125 ^ state.w68;
        state.w90 = state.w43 ^ state.w90;
        state.w90 = state.w90 & ~state.w29;
        // w43 switches to w84 & ~w37, the mirror of w96 = w37 & ~w84, and w125 becomes w96 ^ (w43
        // & ~w21).
        state.w43 = state.w84 & ~state.w37;
        state.w125 = state.w43 & ~state.w21;
        state.w125 = state.w96 ^ state.w125;
        state.w166 = state.w125 ^ state.w166;
        state.w166 = state.w5 & state.w166;
        // Since a & ~(a & ~b) equals a & b, w43 turns into w84 & w37 here and then into w21 | (w84
        // & w37). Example lane: w84=1 and w37=1 give 1 & ~0 = 1.
        state.w43 = state.w84 & ~state.w43;
        state.w43 = state.w21 | state.w43;
        // w90 ends as w68 ^ (w5 & (w43 ^ w90)), so in lanes where w5 is 0 it equals w68.
        state.w90 = state.w43 ^ state.w90;
        state.w90 = state.w5 & state.w90;
        state.w90 = state.w68 ^ state.w90;
        // w164 is finished here: the running value is XORed with w90 and then with w62, the word
        // that also masks steps in later groups.
        state.w164 = state.w90 ^ state.w164;
        state.w164 = state.w164 ^ state.w62;
        // w151 is w121 | w151 at this point; XORed with w90, it is folded into w108.
        state.w151 = state.w90 ^ state.w151;
        state.w108 = state.w151 ^ state.w108;
        // By the same a ^ (a | b) rule, w151 becomes w21 & ~w84, then w29 | that, and then that
        // XOR w133.
        state.w151 = state.w21 | state.w84;
        state.w151 = state.w84 ^ state.w151;
        state.w151 = state.w29 | state.w151;
        state.w151 = state.w133 ^ state.w151;
        // w166 holds w5 & (w125 ^ (w29 | w150)); after the XOR with w151 it is split by w121 as
        // before: the AND feeds w149 and the OR feeds w34, each XORed with w3. The AND writes
        // w151, so w166 stays intact for the OR.
        state.w166 = state.w151 ^ state.w166;
        state.w151 = state.w121 & state.w166;
        state.w151 = state.w3 ^ state.w151;
        state.w149 = state.w151 ^ state.w149;
        state.w166 = state.w121 | state.w166;
        state.w166 = state.w3 ^ state.w166;
        state.w34 = state.w166 ^ state.w34;
        // A second group starts, built on w8, w24, w0 and w32. w98 = w128 ^ (w98 & ~w8) uses w128
        // as it was on entry, so it must run before w128 is replaced by w0 & w32.
        state.w98 = state.w98 & ~state.w8;
        state.w98 = state.w128 ^ state.w98;
        state.w128 = state.w0 & state.w32;
        // w165 takes the new w128 by XOR, and w144 = ((w24 & (w165 ^ w144)) ^ w98) & w62; lanes
        // with w62 = 0 end at 0 here.
        state.w165 = state.w128 ^ state.w165;
        state.w144 = state.w165 ^ state.w144;
        state.w144 = state.w24 & state.w144;
        state.w144 = state.w98 ^ state.w144;
        state.w144 = state.w144 & state.w62;
        // w98 and w57 take the two halves of w8 split by w128: w8 & ~w128 goes into w98 and w8 &
        // w128 into w57. The old w57 is read into w98 before being overwritten.
        state.w98 = state.w8 & ~state.w128;
        state.w98 = state.w57 ^ state.w98;
        state.w57 = state.w8 & state.w128;
        state.w57 = state.w86 ^ state.w57;
        state.w57 = state.w24 & ~state.w57;
        state.w57 = state.w98 ^ state.w57;
        // w57 flows into w92 and then into w41; each of the four short chains that follow combines
        // this new w41 with another word.
        state.w92 = state.w57 ^ state.w92;
        state.w41 = state.w92 ^ state.w41;
        // Four words are each gated by w41 and then XORed with a partner: w49 with w91 into w36,
        // w79 with w163 into w105, w159 with w59 into w14, and w76 with w142 and w0. Three of them
        // use w41 & ~x and one uses w41 & x. Example: w41=1, w49=0 and w91=1 give w49 = 1, then 1
        // ^ 1 = 0.
        state.w49 = state.w41 & ~state.w49;
        state.w49 = state.w91 ^ state.w49;
        state.w36 = state.w49 ^ state.w36;
        state.w79 = state.w41 & state.w79;
        state.w79 = state.w163 ^ state.w79;
        state.w105 = state.w79 ^ state.w105;
        state.w159 = state.w41 & ~state.w159;
        state.w159 = state.w59 ^ state.w159;
        state.w14 = state.w159 ^ state.w14;
        state.w76 = state.w41 & ~state.w76;
        state.w76 = state.w142 ^ state.w76;
        state.w76 = state.w76 ^ state.w0;
        // w128 is w0 & w32 here. The chain w152 ^ (w24 & ~(w147 ^ (w8 & ~w128))) is XORed into
        // w144 and then into w31, which drives the next group.
        state.w128 = state.w8 & ~state.w128;
        state.w128 = state.w147 ^ state.w128;
        state.w128 = state.w24 & ~state.w128;
        state.w128 = state.w152 ^ state.w128;
        state.w144 = state.w128 ^ state.w144;
        state.w31 = state.w144 ^ state.w31;
        // A third group starts, and w144 is recycled as w39 ^ w31. With a = w144 and b = w47, the
        // next steps give w152 = b & ~a, w147 = a & ~b (from a ^ (a & b)) and w142 = a | b,
        // because a and b & ~a share no bits, so their XOR equals their OR.
        state.w144 = state.w39 ^ state.w31;
        state.w152 = state.w47 & ~state.w144;
        state.w147 = state.w47 & state.w144;
        state.w147 = state.w144 ^ state.w147;
        state.w142 = state.w47 & ~state.w144;
        state.w142 = state.w144 ^ state.w142;
        // w144 must read w142 before the next step folds w55 into it; w144 gets w55 & ~w142 and
        // w142 becomes w142 ^ w55.
        state.w144 = state.w55 & ~state.w142;
        state.w142 = state.w142 ^ state.w55;
        // w159 = w31 & ~w39 is XORed into w116, and w59 takes w55 & ~w116 from that sum before
        // w116 is rewritten further down.
        state.w159 = state.w31 & ~state.w39;
        state.w116 = state.w159 ^ state.w116;
        state.w59 = state.w55 & ~state.w116;
        // w79 = w31 & ~(w31 & ~w39), which equals w31 & w39. Both w163 and the next w79 read this
        // value before it is replaced by w47 & ~w79.
        state.w79 = state.w31 & ~state.w159;
        state.w163 = state.w47 & ~state.w79;
        state.w163 = state.w31 ^ state.w163;
        state.w79 = state.w47 & ~state.w79;
        // The same value, w47 & ~w31, is written into w49, w91 and w92, and each copy is then
        // changed on its own path. w91 becomes w55 | (w39 ^ (w47 & ~w31)) right away; w49 and w92
        // change further down.
        state.w49 = state.w47 & ~state.w31;
        state.w91 = state.w47 & ~state.w31;
        state.w91 = state.w39 ^ state.w91;
        state.w91 = state.w55 | state.w91;
        state.w92 = state.w47 & ~state.w31;
        // w57 = w39 & w31; w98 becomes w63 | (w152 ^ (w57 & ~w55)), so every lane with w63 set
        // ends at 1.
        state.w57 = state.w39 & state.w31;
        state.w98 = state.w57 & ~state.w55;
        state.w98 = state.w152 ^ state.w98;
        state.w98 = state.w63 | state.w98;
        // With w49 = w57 ^ (w47 & ~w31), w86 first takes (w116 ^ (w49 & ~w55)) & ~w63. Then w49
        // itself becomes w89 & (w59 ^ ((w69 ^ (w49 & w55)) & ~w63)).
        state.w49 = state.w57 ^ state.w49;
        state.w86 = state.w49 & ~state.w55;
        state.w86 = state.w116 ^ state.w86;
        state.w86 = state.w86 & ~state.w63;
        state.w49 = state.w49 & state.w55;
        state.w49 = state.w69 ^ state.w49;
        state.w49 = state.w49 & ~state.w63;
        state.w49 = state.w59 ^ state.w49;
        state.w49 = state.w89 & state.w49;
        // w59 = w39 ^ (w47 & w57). Both w69 and w59 receive w59 & w55; the copy in w69 is later
        // XORed with w79, and w59 later gets w104 folded in.
        state.w59 = state.w47 & state.w57;
        state.w59 = state.w39 ^ state.w59;
        state.w69 = state.w59 & state.w55;
        state.w59 = state.w59 & state.w55;
        state.w57 = state.w47 & state.w57;
        // w116 is replaced by w39 & ~w31; its earlier value has already been read by w59 and w86.
        // The two w165 results go into w98 and w144.
        state.w116 = state.w39 & ~state.w31;
        state.w165 = state.w55 & ~state.w116;
        state.w165 = state.w147 ^ state.w165;
        state.w98 = state.w165 ^ state.w98;
        state.w165 = state.w47 & ~state.w116;
        state.w165 = state.w159 ^ state.w165;
        state.w144 = state.w165 ^ state.w144;
        // w144 reaches w110, the new w110 joins the gated w49, and that sum is XORed into w56.
        state.w110 = state.w144 ^ state.w110;
        state.w49 = state.w110 ^ state.w49;
        state.w56 = state.w49 ^ state.w56;
        state.w116 = state.w47 & state.w116;
        // w49 = w31 | w39 is read by many steps below; w79 becomes w49 ^ (w47 & ~(w31 & w39))
        // before it is combined with w91.
        state.w49 = state.w31 | state.w39;
        state.w79 = state.w49 ^ state.w79;
        state.w91 = state.w79 ^ state.w91;
        state.w91 = state.w63 | state.w91;
        state.w91 = state.w142 ^ state.w91;
        state.w69 = state.w79 ^ state.w69;
        // w79 = w116 ^ (w47 & ~w49 & w55), with w116 now w47 & w39 & ~w31. w86 ends as w98 ^ (w89
        // & ~(w79 ^ w86)) ^ w8, and w98 is then reused as w86 & ~w76.
        state.w79 = state.w47 & ~state.w49;
        state.w79 = state.w79 & state.w55;
        state.w79 = state.w116 ^ state.w79;
        state.w86 = state.w79 ^ state.w86;
        state.w86 = state.w89 & ~state.w86;
        state.w86 = state.w98 ^ state.w86;
        state.w86 = state.w86 ^ state.w8;
        state.w98 = state.w86 & ~state.w76;
        // w104 absorbs w49 and passes the sum into w59; then w104 is reused as w159 ^ (w47 &
        // ~w49).
        state.w104 = state.w49 ^ state.w104;
        state.w59 = state.w104 ^ state.w59;
        state.w104 = state.w47 & ~state.w49;
        state.w104 = state.w159 ^ state.w104;
        // w57 = w152 ^ (w55 & ~(w49 ^ w57)), where w57 is w47 & w39 & w31 at this point; it feeds
        // the w89-gated w49 below.
        state.w57 = state.w49 ^ state.w57;
        state.w57 = state.w55 & ~state.w57;
        state.w57 = state.w152 ^ state.w57;
        // w92 becomes w49 ^ (w47 & ~w31) and is read by two chains: one ends in w49, and one
        // rewrites w92 itself and ends in w10. The first must read w92 before the second rewrites
        // it.
        state.w92 = state.w49 ^ state.w92;
        state.w49 = state.w55 & ~state.w92;
        state.w49 = state.w163 ^ state.w49;
        state.w49 = state.w63 | state.w49;
        state.w49 = state.w57 ^ state.w49;
        state.w49 = state.w89 & state.w49;
        state.w92 = state.w55 & ~state.w92;
        state.w92 = state.w104 ^ state.w92;
        state.w92 = state.w92 & ~state.w63;
        state.w92 = state.w59 ^ state.w92;
        state.w92 = state.w89 & ~state.w92;
        state.w92 = state.w91 ^ state.w92;
        state.w10 = state.w92 ^ state.w10;
        // w92 is recycled again as w69 ^ (w63 | (w147 ^ (w55 & w31))). XORed with w49, it is
        // folded into w124, which ends this group.
        state.w92 = state.w55 & state.w31;
        state.w92 = state.w147 ^ state.w92;
        state.w92 = state.w63 | state.w92;
        state.w92 = state.w69 ^ state.w92;
        state.w49 = state.w92 ^ state.w49;
        state.w124 = state.w49 ^ state.w124;
        // A fourth group starts: w35 = w52 ^ (w0 | w35) flows through w118 into w61, and many
        // later steps read this new w61.
        state.w35 = state.w0 | state.w35;
        state.w35 = state.w52 ^ state.w35;
        state.w118 = state.w35 ^ state.w118;
        state.w61 = state.w118 ^ state.w61;
        // Since w7 ^ (w61 | w7) equals w61 & ~w7, w118 ends as w61 ^ (w15 & w61 & ~w7). Example
        // lane: w61=1, w7=0 and w15=1 give 1 ^ 1 = 0.
        state.w118 = state.w61 | state.w7;
        state.w118 = state.w7 ^ state.w118;
        state.w118 = state.w15 & state.w118;
        state.w118 = state.w61 ^ state.w118;
        state.w35 = state.w64 & ~state.w61;
        state.w35 = state.w13 ^ state.w35;
        // w52 = w64 ^ (w29 & ~w61) is split by w53 into w49 = w53 & w52 and w92 = w53 & ~w52; the
        // two never share a set bit.
        state.w52 = state.w29 & ~state.w61;
        state.w52 = state.w64 ^ state.w52;
        state.w49 = state.w53 & state.w52;
        state.w92 = state.w53 & ~state.w52;
        // Terms of the form x & ~w61 or w61 | x are recomputed at each use. Here w69 = w7 & ~(w64
        // & ~w61 & ~w53).
        state.w69 = state.w64 & ~state.w61;
        state.w69 = state.w69 & ~state.w53;
        state.w69 = state.w7 & ~state.w69;
        state.w147 = state.w39 & ~state.w61;
        state.w147 = state.w147 & ~state.w31;
        state.w91 = state.w61 | state.w138;
        state.w91 = state.w126 ^ state.w91;
        state.w59 = state.w65 & ~state.w61;
        state.w59 = state.w137 ^ state.w59;
        state.w59 = state.w15 & ~state.w59;
        // w104 = w7 & (w35 ^ (w53 & ~(w37 ^ (w13 & ~w61)))), using w35 = w13 ^ (w64 & ~w61); after
        // this, w35 is free to be rebuilt.
        state.w104 = state.w13 & ~state.w61;
        state.w104 = state.w37 ^ state.w104;
        state.w104 = state.w53 & ~state.w104;
        state.w104 = state.w35 ^ state.w104;
        state.w104 = state.w7 & state.w104;
        // w35 = w1 ^ (w61 | w37) is folded into w49 and then reused at once for w53 & ~(w37 ^ (w64
        // & ~w61)).
        state.w35 = state.w61 | state.w37;
        state.w35 = state.w1 ^ state.w35;
        state.w49 = state.w35 ^ state.w49;
        state.w35 = state.w64 & ~state.w61;
        state.w35 = state.w37 ^ state.w35;
        state.w35 = state.w53 & ~state.w35;
        state.w57 = state.w39 & ~state.w61;
        state.w57 = state.w65 ^ state.w57;
        state.w57 = state.w57 & state.w15;
        state.w57 = state.w141 ^ state.w57;
        // w65 = w7 ^ (w61 | w126) is read by w163 before its bits are cleared wherever w15 is set.
        state.w65 = state.w61 | state.w126;
        state.w65 = state.w7 ^ state.w65;
        state.w163 = state.w15 | state.w65;
        state.w163 = state.w141 ^ state.w163;
        state.w163 = state.w163 & ~state.w31;
        state.w65 = state.w65 & ~state.w15;
        // w138 ends as w31 | (w91 ^ (w15 & ~(w39 ^ (w138 & ~w61)))). w91 here is still w126 ^ (w61
        // | w138), built from the entry value of w138, so it had to be formed first.
        state.w138 = state.w138 & ~state.w61;
        state.w138 = state.w39 ^ state.w138;
        state.w138 = state.w15 & ~state.w138;
        state.w138 = state.w91 ^ state.w138;
        state.w138 = state.w31 | state.w138;
        state.w91 = state.w61 | state.w143;
        state.w91 = state.w64 ^ state.w91;
        state.w152 = state.w37 ^ state.w61;
        state.w48 = state.w61 | state.w48;
        state.w48 = state.w7 ^ state.w48;
        state.w143 = state.w61 | state.w143;
        state.w143 = state.w13 ^ state.w143;
        state.w92 = state.w143 ^ state.w92;
        // By a ^ (a & ~b) = a & b, w143 becomes w141 & w61; it then loses the lanes where w15 is
        // set and gains the lanes where w31 is set.
        state.w143 = state.w141 & ~state.w61;
        state.w143 = state.w141 ^ state.w143;
        state.w143 = state.w143 & ~state.w15;
        state.w143 = state.w31 | state.w143;
        // w159 reads the entry value of w27 before w27 is replaced by w29 ^ w61, which then
        // reaches w104 through w80.
        state.w159 = state.w29 & ~state.w61;
        state.w159 = state.w27 ^ state.w159;
        state.w159 = state.w53 & ~state.w159;
        state.w27 = state.w29 ^ state.w61;
        state.w80 = state.w27 ^ state.w80;
        state.w104 = state.w80 ^ state.w104;
        // w141 = w23 | (w48 ^ (w31 | (w73 ^ (w61 | w141)))), with w48 = w7 ^ (w61 | w48); lanes
        // where w23 is set end at 1.
        state.w141 = state.w61 | state.w141;
        state.w141 = state.w73 ^ state.w141;
        state.w141 = state.w31 | state.w141;
        state.w141 = state.w48 ^ state.w141;
        state.w141 = state.w23 | state.w141;
        state.w106 = state.w106 & ~state.w61;
        state.w106 = state.w37 ^ state.w106;
        state.w106 = state.w53 & ~state.w106;
        state.w106 = state.w152 ^ state.w106;
        // In this XOR cascade, w137 ^ w61 goes into w59, w59 into w138, w138 into w141 and w141
        // into w50, so w50 collects every term and each link must run in this order.
        state.w137 = state.w137 ^ state.w61;
        state.w59 = state.w137 ^ state.w59;
        state.w138 = state.w59 ^ state.w138;
        state.w141 = state.w138 ^ state.w141;
        state.w50 = state.w141 ^ state.w50;
        // w50 | w34 is written into three words that later receive different terms; w137 = w34 &
        // ~w50.
        state.w141 = state.w50 | state.w34;
        state.w138 = state.w50 | state.w34;
        state.w59 = state.w50 | state.w34;
        state.w137 = state.w34 & ~state.w50;
        // w53 & w78 is computed twice, once for each of two w152 values. The first gives w91 =
        // (w152 | w7) & ~w45, since w152 ^ (w7 & ~w152) joins disjoint bits; the second is w106 ^
        // (w7 & (w27 ^ (w53 & w78))), and their XOR goes into w2.
        state.w78 = state.w78 ^ state.w61;
        state.w152 = state.w53 & state.w78;
        state.w152 = state.w91 ^ state.w152;
        state.w91 = state.w7 & ~state.w152;
        state.w91 = state.w152 ^ state.w91;
        state.w91 = state.w91 & ~state.w45;
        state.w152 = state.w53 & state.w78;
        state.w152 = state.w27 ^ state.w152;
        state.w152 = state.w7 & state.w152;
        state.w152 = state.w106 ^ state.w152;
        state.w91 = state.w152 ^ state.w91;
        state.w2 = state.w91 ^ state.w2;
        // w78 is reduced to w7 & ~(w78 | w53) for the later w13 chain.
        state.w78 = state.w78 | state.w53;
        state.w78 = state.w7 & ~state.w78;
        // w91 = (w118 ^ ((w61 | w126) & ~w31)) & ~w23, using the w118 from the start of this
        // group; w118 is then reused as w29 ^ (w61 | w64).
        state.w91 = state.w61 | state.w126;
        state.w91 = state.w91 & ~state.w31;
        state.w91 = state.w118 ^ state.w91;
        state.w91 = state.w91 & ~state.w23;
        state.w118 = state.w61 | state.w64;
        state.w118 = state.w29 ^ state.w118;
        state.w35 = state.w118 ^ state.w35;
        state.w69 = state.w35 ^ state.w69;
        state.w93 = state.w118 ^ state.w93;
        state.w93 = state.w7 & ~state.w93;
        state.w93 = state.w92 ^ state.w93;
        // w126 ^ (w61 | w126) equals w61 & ~w126. XORed with w147 and ORed with w23, it sets every
        // lane where w23 is 1.
        state.w92 = state.w61 | state.w126;
        state.w92 = state.w126 ^ state.w92;
        state.w147 = state.w92 ^ state.w147;
        state.w147 = state.w147 | state.w23;
        // w22 takes w104 ^ ((w37 ^ (w7 & ~(w13 ^ (w53 & ~(w61 | w29))))) | w45) by XOR, so each
        // lane with w45 set contributes w104 ^ 1.
        state.w92 = state.w61 | state.w29;
        state.w92 = state.w53 & ~state.w92;
        state.w92 = state.w13 ^ state.w92;
        state.w92 = state.w7 & ~state.w92;
        state.w92 = state.w37 ^ state.w92;
        state.w92 = state.w92 | state.w45;
        state.w92 = state.w104 ^ state.w92;
        state.w22 = state.w92 ^ state.w22;
        state.w92 = state.w14 & ~state.w22;
        state.w104 = state.w22 ^ state.w14;
        // w13 = w52 ^ (w53 & ~w61); w4 then takes w69 ^ (w45 | (w13 ^ w78)) by XOR.
        state.w13 = state.w53 & ~state.w61;
        state.w13 = state.w52 ^ state.w13;
        state.w78 = state.w13 ^ state.w78;
        state.w78 = state.w45 | state.w78;
        state.w78 = state.w69 ^ state.w78;
        state.w4 = state.w78 ^ state.w4;
        // The steps below form several masks from w4, w34 and w50, for example w35 = w4 ^ (w50 |
        // w4) = w50 & ~w4, w152 = w34 ^ w4, w80 = w4 ^ w50 and w142 = w34 | w4. Later steps XOR
        // these masks into each other.
        state.w78 = state.w4 & ~state.w50;
        state.w69 = state.w4 & ~state.w34;
        state.w13 = state.w69 & ~state.w50;
        state.w52 = state.w69 & ~state.w50;
        state.w118 = state.w69 & ~state.w50;
        state.w35 = state.w50 | state.w4;
        state.w35 = state.w4 ^ state.w35;
        state.w152 = state.w34 ^ state.w4;
        state.w106 = state.w152 & ~state.w50;
        state.w78 = state.w152 ^ state.w78;
        state.w27 = state.w152 & ~state.w50;
        state.w152 = state.w50 | state.w152;
        state.w152 = state.w34 ^ state.w152;
        state.w59 = state.w4 ^ state.w59;
        state.w73 = state.w50 | state.w4;
        state.w73 = state.w69 ^ state.w73;
        state.w80 = state.w4 ^ state.w50;
        state.w79 = state.w4 & ~state.w50;
        state.w116 = state.w4 & ~state.w50;
        state.w142 = state.w34 | state.w4;
        state.w137 = state.w142 ^ state.w137;
        state.w110 = state.w50 | state.w142;
        state.w110 = state.w69 ^ state.w110;
        state.w118 = state.w142 ^ state.w118;
        state.w116 = state.w142 ^ state.w116;
        // w69 = (w34 | w4) & ~w4 = w34 & ~w4. It replaces the earlier w4 & ~w34 only after w73,
        // w110 and the three copies have read that value.
        state.w69 = state.w142 & ~state.w4;
        state.w141 = state.w69 ^ state.w141;
        state.w69 = state.w50 | state.w142;
        state.w144 = state.w50 | state.w4;
        state.w165 = state.w34 & ~state.w4;
        state.w166 = state.w165 & ~state.w50;
        state.w166 = state.w34 ^ state.w166;
        state.w79 = state.w165 ^ state.w79;
        state.w3 = state.w165 & ~state.w50;
        state.w3 = state.w142 ^ state.w3;
        state.w27 = state.w165 ^ state.w27;
        // w165 becomes w34 & w4 for three XORs and one OR, and then w4 & ~(w34 & w4), which equals
        // w4 & ~w34.
        state.w165 = state.w34 & state.w4;
        state.w106 = state.w165 ^ state.w106;
        state.w138 = state.w165 ^ state.w138;
        state.w52 = state.w165 ^ state.w52;
        state.w151 = state.w50 | state.w165;
        state.w151 = state.w34 ^ state.w151;
        state.w165 = state.w4 & ~state.w165;
        // w133 = w39 ^ (w126 & ~w61) feeds two chains: w111, masked by w31 and ORed with w23, and
        // an XOR cascade through w65, w163 and w147 that ends in w122.
        state.w133 = state.w126 & ~state.w61;
        state.w133 = state.w39 ^ state.w133;
        state.w111 = state.w133 ^ state.w111;
        state.w111 = state.w111 & ~state.w31;
        state.w111 = state.w57 ^ state.w111;
        state.w111 = state.w23 | state.w111;
        state.w65 = state.w133 ^ state.w65;
        state.w163 = state.w65 ^ state.w163;
        state.w147 = state.w163 ^ state.w147;
        state.w122 = state.w147 ^ state.w122;
        // w147 = w4 & ~w122 is read again once w12 is ready; w163 = w56 & ~w122.
        state.w147 = state.w4 & ~state.w122;
        state.w163 = state.w56 & ~state.w122;
        // w159 is built as w93 ^ (w45 | (w49 ^ (w7 & (w1 ^ w159)))), with w1 = w64 ^ (w1 & ~w61),
        // and is then flipped by w16. w76 splits it into w76 | w159 and w159 & ~w76.
        state.w1 = state.w1 & ~state.w61;
        state.w1 = state.w64 ^ state.w1;
        state.w159 = state.w1 ^ state.w159;
        state.w159 = state.w7 & state.w159;
        state.w159 = state.w49 ^ state.w159;
        state.w159 = state.w45 | state.w159;
        state.w159 = state.w93 ^ state.w159;
        state.w159 = state.w159 ^ state.w16;
        state.w93 = state.w76 | state.w159;
        state.w49 = state.w159 & ~state.w76;
        state.w1 = state.w86 | state.w159;
        // w126 & ~w61 & ~w15 shares no bits with w61, so the XOR with w61 acts as w61 | (w126 &
        // ~w15). w32 receives the earlier w91 XOR w103 ^ (w31 | w61 | (w126 & ~w15)).
        state.w126 = state.w126 & ~state.w61;
        state.w126 = state.w126 & ~state.w15;
        state.w126 = state.w61 ^ state.w126;
        state.w126 = state.w31 | state.w126;
        state.w126 = state.w103 ^ state.w126;
        state.w91 = state.w126 ^ state.w91;
        state.w32 = state.w91 ^ state.w32;
        // w91 is reused for w48 ^ ((w7 ^ (w39 & ~w61)) & ~w15) and then passes through w143 and
        // w111 into w54; after that, w111 is reused as w54 | w164.
        state.w91 = state.w39 & ~state.w61;
        state.w91 = state.w7 ^ state.w91;
        state.w91 = state.w91 & ~state.w15;
        state.w91 = state.w48 ^ state.w91;
        state.w143 = state.w91 ^ state.w143;
        state.w111 = state.w143 ^ state.w111;
        state.w54 = state.w111 ^ state.w54;
        state.w111 = state.w54 | state.w164;
        // A fifth group starts: w155 = w66 ^ (w62 & (w17 ^ (w155 & ~w0))) goes into w9, which the
        // steps below read repeatedly.
        state.w155 = state.w155 & ~state.w0;
        state.w155 = state.w17 ^ state.w155;
        state.w155 = state.w62 & state.w155;
        state.w155 = state.w66 ^ state.w155;
        state.w9 = state.w155 ^ state.w9;
        state.w155 = state.w148 ^ state.w9;
        // w9 & ~w134 is recomputed four times in this group, and each copy takes a different path.
        // Here w17 = w89 & w66 reads w66 before w66 is replaced by w112 & (w157 ^ (w89 & ~w66)).
        state.w66 = state.w9 & ~state.w134;
        state.w17 = state.w89 & state.w66;
        state.w66 = state.w89 & ~state.w66;
        state.w66 = state.w157 ^ state.w66;
        state.w66 = state.w112 & state.w66;
        state.w143 = state.w9 & ~state.w115;
        state.w143 = state.w134 ^ state.w143;
        state.w143 = state.w89 & state.w143;
        // w91 = w115 ^ (w9 & ~w134). w48 first takes w155 ^ (w89 & w91), with w155 = w148 ^ w9,
        // folds that into w66, and is then reused as w112 & (w89 | w91).
        state.w91 = state.w9 & ~state.w134;
        state.w91 = state.w115 ^ state.w91;
        state.w48 = state.w89 & state.w91;
        state.w48 = state.w155 ^ state.w48;
        state.w66 = state.w48 ^ state.w66;
        state.w48 = state.w89 | state.w91;
        state.w48 = state.w112 & state.w48;
        // w89 & (w81 ^ (w9 & w134)) is stored in both w126 and w155, and the two are then extended
        // independently.
        state.w155 = state.w9 & state.w134;
        state.w155 = state.w81 ^ state.w155;
        state.w126 = state.w89 & state.w155;
        state.w155 = state.w89 & state.w155;
        state.w103 = state.w9 & state.w134;
        state.w103 = state.w115 ^ state.w103;
        state.w103 = state.w89 & ~state.w103;
        state.w64 = state.w9 & ~state.w134;
        state.w64 = state.w81 ^ state.w64;
        state.w155 = state.w64 ^ state.w155;
        state.w155 = state.w112 & ~state.w155;
        state.w64 = state.w9 & ~state.w134;
        state.w64 = state.w157 ^ state.w64;
        state.w64 = state.w89 & state.w64;
        state.w64 = state.w112 & ~state.w64;
        // w81 = w157 ^ w9 is first XORed into w143 and then cleared where w89 is set. w81 ends as
        // w63 | (w143 ^ (w112 & (w88 ^ w81))), with w88 = w157 ^ (w9 & ~w88).
        state.w81 = state.w157 ^ state.w9;
        state.w143 = state.w81 ^ state.w143;
        state.w81 = state.w81 & ~state.w89;
        state.w88 = state.w9 & ~state.w88;
        state.w88 = state.w157 ^ state.w88;
        state.w81 = state.w88 ^ state.w81;
        state.w81 = state.w112 & state.w81;
        state.w81 = state.w143 ^ state.w81;
        state.w81 = state.w63 | state.w81;
        state.w143 = state.w134 ^ state.w9;
        state.w143 = state.w89 & state.w143;
        state.w143 = state.w88 ^ state.w143;
        // w88 is reused as w9 & ~w70 after its value has reached w81 and w143. w70 is read here
        // and in the w148 step before it is replaced once w30 is ready.
        state.w88 = state.w9 & ~state.w70;
        state.w17 = state.w88 ^ state.w17;
        state.w155 = state.w17 ^ state.w155;
        state.w155 = state.w155 & state.w63;
        // w139 = w66 ^ (w63 & ~(w112 & ~(w148 ^ w139))) goes into w40, with w148 = w70 ^ (w9 &
        // ~w148).
        state.w148 = state.w9 & ~state.w148;
        state.w148 = state.w70 ^ state.w148;
        state.w139 = state.w148 ^ state.w139;
        state.w139 = state.w112 & ~state.w139;
        state.w139 = state.w63 & ~state.w139;
        state.w139 = state.w66 ^ state.w139;
        state.w40 = state.w139 ^ state.w40;
        state.w126 = state.w148 ^ state.w126;
        state.w126 = state.w112 & state.w126;
        state.w126 = state.w143 ^ state.w126;
        state.w126 = state.w126 & state.w63;
        // w134 ^ (w9 & w134) equals w134 & ~w9. That value, gated by w89 and XORed with w91, joins
        // w64, then w126, and lands in w30.
        state.w143 = state.w9 & state.w134;
        state.w143 = state.w134 ^ state.w143;
        state.w143 = state.w89 & ~state.w143;
        state.w143 = state.w91 ^ state.w143;
        state.w64 = state.w143 ^ state.w64;
        state.w126 = state.w64 ^ state.w126;
        state.w30 = state.w126 ^ state.w30;
        // w30 is split against w22, w14 and w164. Two identities recur: a ^ (a & b) = a & ~b, and
        // an XOR of two parts with no common bits is their OR. For example, w143 = w30 & ~(w30 &
        // ~w22) = w30 & w22, and w66 = w30 & ~(w30 & ~w164) = w30 & w164.
        state.w126 = state.w30 & ~state.w22;
        state.w143 = state.w30 & ~state.w126;
        state.w143 = state.w143 ^ state.w14;
        state.w91 = state.w164 | state.w30;
        state.w148 = state.w54 | state.w91;
        state.w139 = state.w30 & ~state.w164;
        state.w66 = state.w30 & ~state.w139;
        // w17 = w30 & w22 and w70 = w14 & ~w30 never overlap, so w70 becomes their OR. w88 = w14 &
        // w30 & w22 reads w17 before w17 is reused as w22 & ~w30.
        state.w70 = state.w14 & ~state.w30;
        state.w17 = state.w30 & state.w22;
        state.w70 = state.w17 ^ state.w70;
        state.w88 = state.w14 & state.w17;
        state.w157 = state.w164 ^ state.w30;
        state.w65 = state.w14 & state.w30;
        state.w65 = state.w126 ^ state.w65;
        state.w133 = state.w14 & state.w30;
        state.w133 = state.w17 ^ state.w133;
        // With w17 = w22 & ~w30, w17 | w30 is w22 | w30, so w57 = (w22 | w30) ^ w14.
        state.w17 = state.w22 & ~state.w30;
        state.w57 = state.w17 | state.w30;
        state.w57 = state.w57 ^ state.w14;
        state.w88 = state.w17 ^ state.w88;
        state.w90 = state.w14 & state.w30;
        state.w90 = state.w17 ^ state.w90;
        state.w17 = state.w14 & ~state.w30;
        state.w17 = state.w126 ^ state.w17;
        state.w68 = state.w14 & ~state.w30;
        state.w43 = state.w164 & ~state.w30;
        state.w125 = state.w30 | state.w43;
        // With w96 = w22 ^ w30, the steps give w150 = w96 | w14, w87 = w96 & ~w14 and w68 = w96 ^
        // (w14 & ~w30).
        state.w96 = state.w22 ^ state.w30;
        state.w150 = state.w14 & ~state.w96;
        state.w150 = state.w96 ^ state.w150;
        state.w87 = state.w14 & state.w96;
        state.w87 = state.w96 ^ state.w87;
        state.w68 = state.w96 ^ state.w68;
        state.w146 = state.w14 & state.w96;
        state.w146 = state.w30 ^ state.w146;
        state.w113 = state.w14 & state.w30;
        state.w113 = state.w22 ^ state.w113;
        state.w127 = state.w164 & state.w30;
        // w81 from the w63-ORed chain, XORed with w64, goes into w26. The next steps fold w85,
        // w103, w48 and w155 into w12 in that order.
        state.w81 = state.w64 ^ state.w81;
        state.w26 = state.w81 ^ state.w26;
        state.w85 = state.w9 & state.w85;
        state.w85 = state.w134 ^ state.w85;
        state.w103 = state.w85 ^ state.w103;
        state.w48 = state.w103 ^ state.w48;
        state.w155 = state.w48 ^ state.w155;
        state.w12 = state.w155 ^ state.w12;
        // w147 holds w4 & ~w122, so the result is w12 & ~(w4 & ~w122).
        state.w147 = state.w12 & ~state.w147;
        // A sixth group starts: w16 = w8 | (w67 ^ (w16 & w0)), then w102 = w128 ^ ((w16 ^ w102) &
        // ~w62) goes into w154.
        state.w16 = state.w16 & state.w0;
        state.w16 = state.w67 ^ state.w16;
        state.w16 = state.w8 | state.w16;
        state.w102 = state.w16 ^ state.w102;
        state.w102 = state.w102 & ~state.w62;
        state.w102 = state.w128 ^ state.w102;
        state.w154 = state.w102 ^ state.w154;
        // w19 | (w154 & ~w161) is written to both w128 and w102.
        state.w102 = state.w154 & ~state.w161;
        state.w128 = state.w19 | state.w102;
        state.w102 = state.w19 | state.w102;
        // Several words are rebuilt as y ^ (w154 op x), and many are then gated by w75. Each reads
        // the old x before overwriting it; for example, w169 is read into w160 before w169 becomes
        // w19 & (w161 | w154).
        state.w94 = state.w154 & state.w94;
        state.w94 = state.w167 ^ state.w94;
        state.w94 = state.w75 & ~state.w94;
        state.w160 = state.w154 & ~state.w160;
        state.w160 = state.w169 ^ state.w160;
        state.w169 = state.w154 & ~state.w161;
        state.w169 = state.w161 ^ state.w169;
        state.w169 = state.w19 & state.w169;
        state.w100 = state.w154 & ~state.w100;
        state.w100 = state.w114 ^ state.w100;
        state.w100 = state.w75 & ~state.w100;
        // w114 and w167 have already been consumed above, so they can take w154 & ~w19 and w154 &
        // w161. w153 is cleared wherever w154 is set.
        state.w153 = state.w153 & ~state.w154;
        state.w114 = state.w154 & ~state.w19;
        state.w167 = state.w154 & state.w161;
        state.w16 = state.w154 & ~state.w77;
        state.w16 = state.w101 ^ state.w16;
        state.w8 = state.w154 & state.w156;
        state.w8 = state.w145 ^ state.w8;
        state.w8 = state.w75 & ~state.w8;
        // w28 = w160 ^ (w75 & ~(w72 ^ (w154 & ~w28))) reads the w160 built above; w160 is then
        // rebuilt as w161 & ~w154 & ~w19.
        state.w28 = state.w154 & ~state.w28;
        state.w28 = state.w72 ^ state.w28;
        state.w28 = state.w75 & ~state.w28;
        state.w28 = state.w160 ^ state.w28;
        state.w160 = state.w154 & state.w161;
        state.w160 = state.w161 ^ state.w160;
        state.w160 = state.w160 & ~state.w19;
        state.w72 = state.w58 | state.w154;
        state.w72 = state.w101 ^ state.w72;
        state.w8 = state.w72 ^ state.w8;
        // w72 = w28 ^ (w121 & ~(w123 ^ (w75 & (w162 ^ (w154 & w101))))) goes into w46. w123 and
        // w162 are read here before this group overwrites them.
        state.w72 = state.w154 & state.w101;
        state.w72 = state.w162 ^ state.w72;
        state.w72 = state.w75 & state.w72;
        state.w72 = state.w123 ^ state.w72;
        state.w72 = state.w121 & ~state.w72;
        state.w72 = state.w28 ^ state.w72;
        state.w46 = state.w72 ^ state.w46;
        state.w99 = state.w154 & ~state.w99;
        state.w99 = state.w58 ^ state.w99;
        state.w99 = state.w75 & state.w99;
        state.w99 = state.w16 ^ state.w99;
        state.w130 = state.w154 & ~state.w130;
        state.w130 = state.w162 ^ state.w130;
        state.w94 = state.w130 ^ state.w94;
        // w156 = w94 ^ (w121 & ~(w158 ^ (w154 & w156))) goes into w20; w94 already includes w130.
        state.w156 = state.w154 & state.w156;
        state.w156 = state.w158 ^ state.w156;
        state.w156 = state.w121 & ~state.w156;
        state.w156 = state.w94 ^ state.w156;
        state.w20 = state.w156 ^ state.w20;
        // The new w20 is split against w4, w122 and w12, with w158 = w20 ^ w4. w162 reads w156 =
        // w20 | w4 before w156 is reused for w4 ^ (w158 & ~w122), which is XORed into w147.
        state.w156 = state.w20 | state.w4;
        state.w94 = state.w20 & ~state.w122;
        state.w158 = state.w20 ^ state.w4;
        state.w130 = state.w158 & ~state.w122;
        state.w130 = state.w20 ^ state.w130;
        state.w130 = state.w12 & ~state.w130;
        state.w162 = state.w158 & ~state.w122;
        state.w162 = state.w156 ^ state.w162;
        state.w162 = state.w12 & ~state.w162;
        state.w156 = state.w158 & ~state.w122;
        state.w156 = state.w4 ^ state.w156;
        state.w147 = state.w156 ^ state.w147;
        state.w94 = state.w158 ^ state.w94;
        state.w94 = state.w12 & state.w94;
        state.w156 = state.w122 | state.w158;
        state.w156 = state.w20 ^ state.w156;
        state.w162 = state.w156 ^ state.w162;
        // w158 ^ (w122 | w158) equals w122 & ~w158. That value is split by w12 into w158 and w156,
        // and the AND must read w156 before the AND-NOT rewrites it.
        state.w156 = state.w122 | state.w158;
        state.w156 = state.w158 ^ state.w156;
        state.w158 = state.w156 & state.w12;
        state.w156 = state.w156 & ~state.w12;
        // w16 = w4 & ~w20 yields w58 = w122 | w16, w72 = w12 & ~w16 and w28 = w16 & ~w122.
        state.w16 = state.w4 & ~state.w20;
        state.w58 = state.w122 | state.w16;
        state.w72 = state.w12 & ~state.w16;
        state.w158 = state.w16 ^ state.w158;
        state.w158 = state.w36 | state.w158;
        state.w28 = state.w16 & ~state.w122;
        // w123 = (w122 | w20) ^ (w4 & w20) goes through w94 into w158; w94 is then reused as w20 &
        // ~w4.
        state.w123 = state.w122 | state.w20;
        state.w145 = state.w4 & state.w20;
        state.w123 = state.w145 ^ state.w123;
        state.w94 = state.w123 ^ state.w94;
        state.w158 = state.w94 ^ state.w158;
        state.w94 = state.w20 & ~state.w4;
        state.w123 = state.w94 & ~state.w122;
        state.w123 = state.w16 ^ state.w123;
        state.w72 = state.w123 ^ state.w72;
        state.w72 = state.w36 | state.w72;
        state.w72 = state.w162 ^ state.w72;
        // w72 is split by w124 into w162 = w124 & ~w72 and w72 & ~w124; the first must read w72
        // before the second rewrites it.
        state.w162 = state.w124 & ~state.w72;
        state.w72 = state.w72 & ~state.w124;
        state.w123 = state.w12 & ~state.w94;
        state.w123 = state.w28 ^ state.w123;
        state.w123 = state.w123 & ~state.w36;
        state.w58 = state.w94 ^ state.w58;
        state.w130 = state.w58 ^ state.w130;
        state.w123 = state.w130 ^ state.w123;
        // w11 and the new w123 both start from w123 and w124: w11 receives w158 ^ (w124 | w123),
        // and w123 becomes w158 ^ (w123 & w124) ^ w75. Example lane: w158=0, w123=1, w124=0 and
        // w75=0 flip w11 and give w123 = 0.
        state.w130 = state.w124 | state.w123;
        state.w130 = state.w158 ^ state.w130;
        state.w11 = state.w130 ^ state.w11;
        state.w123 = state.w123 & state.w124;
        state.w123 = state.w158 ^ state.w123;
        state.w123 = state.w123 ^ state.w75;
        // w156 = w147 ^ (w36 | (w94 ^ w156)) is added to both w72 and w162, which go into w53 and
        // w63.
        state.w156 = state.w94 ^ state.w156;
        state.w156 = state.w36 | state.w156;
        state.w156 = state.w147 ^ state.w156;
        state.w72 = state.w156 ^ state.w72;
        state.w53 = state.w72 ^ state.w53;
        state.w162 = state.w156 ^ state.w162;
        state.w63 = state.w162 ^ state.w63;
        // A seventh group starts from w154 again: w101 = w82 ^ (w154 & ~w101), and w100 = w99 ^
        // (w121 & ~(w101 ^ w100)) goes into w132.
        state.w101 = state.w154 & ~state.w101;
        state.w101 = state.w82 ^ state.w101;
        state.w100 = state.w101 ^ state.w100;
        state.w100 = state.w121 & ~state.w100;
        state.w100 = state.w99 ^ state.w100;
        state.w132 = state.w100 ^ state.w132;
        state.w100 = state.w132 | state.w92;
        state.w99 = state.w132 & ~state.w122;
        state.w101 = state.w132 & ~state.w122;
        state.w82 = state.w101 & state.w56;
        state.w101 = state.w101 & state.w56;
        state.w162 = state.w56 | state.w132;
        state.w162 = state.w162 & ~state.w36;
        state.w156 = state.w122 | state.w132;
        state.w72 = state.w56 & ~state.w156;
        state.w156 = state.w56 & state.w156;
        // w77 = w8 ^ (w121 & ~(w153 ^ (w75 & ~(w107 ^ (w154 & w77))))) goes into w135; w77 is then
        // reused as w135 & ~w2 & ~w149.
        state.w77 = state.w154 & state.w77;
        state.w77 = state.w107 ^ state.w77;
        state.w77 = state.w75 & ~state.w77;
        state.w77 = state.w153 ^ state.w77;
        state.w77 = state.w121 & ~state.w77;
        state.w77 = state.w8 ^ state.w77;
        state.w135 = state.w77 ^ state.w135;
        state.w77 = state.w135 & ~state.w2;
        state.w77 = state.w77 & ~state.w149;
        // w8 = w135 | w26. Since (w2 | w8) ^ w8 equals w2 & ~w8, w153 becomes w34 & w2 & ~w8.
        state.w8 = state.w135 | state.w26;
        state.w153 = state.w2 | state.w8;
        state.w153 = state.w8 ^ state.w153;
        state.w153 = state.w34 & state.w153;
        // w107 = w135 ^ (w8 & ~w2) is split by w34: w147 gets the AND and w107 keeps the AND-NOT.
        state.w107 = state.w8 & ~state.w2;
        state.w107 = state.w135 ^ state.w107;
        state.w147 = state.w34 & state.w107;
        state.w107 = state.w107 & ~state.w34;
        state.w94 = state.w8 & ~state.w2;
        state.w158 = state.w8 & ~state.w2;
        // w8 & ~w26 equals w135 & ~w26 because w8 is w135 | w26. w58 reads w2 | that value before
        // w130 is widened by w2 and w34.
        state.w130 = state.w8 & ~state.w26;
        state.w58 = state.w2 | state.w130;
        state.w58 = state.w135 ^ state.w58;
        state.w130 = state.w2 | state.w130;
        state.w130 = state.w130 | state.w34;
        state.w28 = state.w135 & ~state.w26;
        state.w16 = state.w28 & ~state.w2;
        state.w16 = state.w26 ^ state.w16;
        state.w28 = state.w28 & ~state.w2;
        state.w145 = state.w135 & ~state.w2;
        // w67 = w135 ^ w26 is the base for w155, w158, w107 and w28 below. w48 reads w155 = w67 &
        // ~w2 before w155 is cleared where w34 is set.
        state.w67 = state.w135 ^ state.w26;
        state.w155 = state.w67 & ~state.w2;
        state.w48 = state.w34 | state.w155;
        state.w48 = state.w58 ^ state.w48;
        state.w155 = state.w155 & ~state.w34;
        state.w155 = state.w16 ^ state.w155;
        state.w158 = state.w67 ^ state.w158;
        state.w158 = state.w158 & ~state.w34;
        state.w158 = state.w58 ^ state.w158;
        state.w158 = state.w158 | state.w105;
        state.w107 = state.w67 ^ state.w107;
        // w28 = w67 ^ (w135 & ~w26 & ~w2) is split by w34. The AND gives w16 = w48 ^ (w105 | (w34
        // & w28)); the AND-NOT gives w28 = w58 ^ (w34 & ~w28), which joins w158.
        state.w28 = state.w67 ^ state.w28;
        state.w16 = state.w34 & state.w28;
        state.w16 = state.w105 | state.w16;
        state.w16 = state.w48 ^ state.w16;
        state.w28 = state.w34 & ~state.w28;
        state.w28 = state.w58 ^ state.w28;
        state.w158 = state.w28 ^ state.w158;
        // w135 ^ (w135 & ~w2) equals w135 & w2; both w58 and w153 read this w28.
        state.w28 = state.w135 & ~state.w2;
        state.w28 = state.w135 ^ state.w28;
        state.w58 = state.w28 & ~state.w34;
        state.w153 = state.w28 ^ state.w153;
        state.w48 = state.w2 | state.w135;
        state.w48 = state.w8 ^ state.w48;
        state.w48 = state.w48 | state.w34;
        state.w48 = state.w2 ^ state.w48;
        state.w48 = state.w105 | state.w48;
        state.w48 = state.w107 ^ state.w48;
        // w107 = w135 & w26 gives w8 = w2 | (w26 & ~w135) and w103 = w107 ^ w2. w147 and w58 are
        // then both cleared wherever w105 is set.
        state.w107 = state.w135 & state.w26;
        state.w8 = state.w26 & ~state.w107;
        state.w8 = state.w2 | state.w8;
        state.w103 = state.w107 ^ state.w2;
        state.w147 = state.w103 ^ state.w147;
        state.w147 = state.w147 & ~state.w105;
        state.w58 = state.w107 ^ state.w58;
        state.w58 = state.w58 & ~state.w105;
        // w107 becomes w26 & ~w135, and w85 = w10 & ~(w153 ^ ((w28 ^ (w107 & ~w34)) & ~w105));
        // lanes with w10 = 0 give 0.
        state.w107 = state.w26 & ~state.w135;
        state.w85 = state.w107 & ~state.w34;
        state.w85 = state.w28 ^ state.w85;
        state.w85 = state.w85 & ~state.w105;
        state.w85 = state.w153 ^ state.w85;
        state.w85 = state.w10 & ~state.w85;
        // w130 = w158 ^ (w10 & (w153 ^ w130)), with w153 = w26 & ~w135 & ~w2, goes into w45.
        state.w153 = state.w107 & ~state.w2;
        state.w130 = state.w153 ^ state.w130;
        state.w130 = state.w10 & state.w130;
        state.w130 = state.w158 ^ state.w130;
        state.w45 = state.w130 ^ state.w45;
        // w8 = w67 ^ (w34 & ~(w107 ^ w8)); then w8, w147 and w85 are XORed together into w39.
        state.w8 = state.w107 ^ state.w8;
        state.w8 = state.w34 & ~state.w8;
        state.w8 = state.w67 ^ state.w8;
        state.w147 = state.w8 ^ state.w147;
        state.w85 = state.w147 ^ state.w85;
        state.w39 = state.w85 ^ state.w39;
        state.w85 = state.w39 & state.w63;
        state.w147 = state.w39 & ~state.w63;
        state.w8 = state.w39 & ~state.w63;
        state.w8 = state.w63 ^ state.w8;
        // w94 = w103 ^ ((w107 ^ w94) & ~w34) yields w58 = w48 ^ (w10 & ~(w94 ^ w58)), which goes
        // into w33.
        state.w94 = state.w107 ^ state.w94;
        state.w94 = state.w94 & ~state.w34;
        state.w94 = state.w103 ^ state.w94;
        state.w58 = state.w94 ^ state.w58;
        state.w58 = state.w10 & ~state.w58;
        state.w58 = state.w48 ^ state.w58;
        state.w33 = state.w58 ^ state.w33;
        // w107 ends as w16 ^ (w10 & (w155 ^ (w105 | (w2 ^ (w34 & ~(w107 ^ w2)))))) and is XORed
        // into w134, which ends this group.
        state.w107 = state.w107 ^ state.w2;
        state.w107 = state.w34 & ~state.w107;
        state.w107 = state.w2 ^ state.w107;
        state.w107 = state.w107 | state.w105;
        state.w107 = state.w155 ^ state.w107;
        state.w107 = state.w10 & state.w107;
        state.w107 = state.w16 ^ state.w107;
        state.w134 = state.w107 ^ state.w134;
        // The last group starts: w0 = w71 ^ (w62 & ~(w131 ^ (w109 & ~w0))) goes into w129. w0,
        // w71, w62, w131 and w109 are each read here before being rebuilt below.
        state.w0 = state.w109 & ~state.w0;
        state.w0 = state.w131 ^ state.w0;
        state.w0 = state.w62 & ~state.w0;
        state.w0 = state.w71 ^ state.w0;
        state.w129 = state.w0 ^ state.w129;
        state.w167 = state.w129 ^ state.w167;
        state.w167 = state.w167 | state.w19;
        // With w71 = w161 & w129, w129 & ~w71 equals w129 & ~w161. Since w62 and w154 & ~w62 share
        // no bits, w131 = w19 | w154 | (w129 & ~w161).
        state.w0 = state.w154 & state.w129;
        state.w71 = state.w161 & state.w129;
        state.w62 = state.w129 & ~state.w71;
        state.w131 = state.w154 & ~state.w62;
        state.w131 = state.w62 ^ state.w131;
        state.w131 = state.w131 | state.w19;
        // w71 ^ (w154 & ~w71) is w71 | w154, so w62 = (w71 | w154) & ~w19. The following steps
        // combine w19 and w154 with w71 and with its complement.
        state.w62 = state.w154 & ~state.w71;
        state.w62 = state.w71 ^ state.w62;
        state.w62 = state.w62 & ~state.w19;
        state.w109 = state.w19 & ~state.w71;
        state.w107 = state.w154 & ~state.w71;
        state.w16 = state.w19 & state.w71;
        state.w155 = state.w154 & ~state.w71;
        state.w58 = state.w154 & state.w71;
        state.w58 = state.w129 ^ state.w58;
        state.w102 = state.w58 ^ state.w102;
        state.w102 = state.w117 & state.w102;
        state.w62 = state.w58 ^ state.w62;
        // w48 = w129 & ~w161, and w48 ^ (w154 & w48) equals w48 & ~w154. w109 reads that value
        // before w94 is cleared where w19 is set.
        state.w48 = state.w129 & ~state.w161;
        state.w94 = state.w154 & state.w48;
        state.w94 = state.w48 ^ state.w94;
        state.w109 = state.w94 ^ state.w109;
        state.w109 = state.w117 & ~state.w109;
        state.w94 = state.w94 & ~state.w19;
        // w154 & w48 shares no bits with w161, so w103 = w161 | (w154 & w48). w128 ends as w75 &
        // ~(w94 ^ (w117 & ~(w103 ^ w128))).
        state.w103 = state.w154 & state.w48;
        state.w103 = state.w161 ^ state.w103;
        state.w128 = state.w103 ^ state.w128;
        state.w128 = state.w117 & ~state.w128;
        state.w128 = state.w94 ^ state.w128;
        state.w128 = state.w75 & ~state.w128;
        // w0 goes from w154 & w129 to w48 ^ that value, which feeds w167; it is then rebuilt as
        // w71 ^ (w154 & w48) for w16 and w62.
        state.w0 = state.w48 ^ state.w0;
        state.w167 = state.w0 ^ state.w167;
        state.w167 = state.w117 & ~state.w167;
        state.w0 = state.w154 & state.w48;
        state.w0 = state.w71 ^ state.w0;
        state.w16 = state.w0 ^ state.w16;
        state.w16 = state.w117 & ~state.w16;
        state.w16 = state.w62 ^ state.w16;
        state.w62 = state.w19 & ~state.w0;
        state.w62 = state.w58 ^ state.w62;
        state.w167 = state.w62 ^ state.w167;
        state.w167 = state.w75 & state.w167;
        // w58 = w161 ^ w129. w94 = w58 ^ w154 is added to w131, and then w94 is rebuilt as (w48 ^
        // (w154 & ~w58)) ^ w19.
        state.w62 = state.w129 & ~state.w19;
        state.w58 = state.w161 ^ state.w129;
        state.w71 = state.w154 & ~state.w58;
        state.w94 = state.w58 ^ state.w154;
        state.w131 = state.w94 ^ state.w131;
        state.w94 = state.w154 & ~state.w58;
        state.w94 = state.w48 ^ state.w94;
        state.w94 = state.w94 ^ state.w19;
        // w160 still holds w161 & ~w154 & ~w19 from the sixth group; it gains w58 ^ w107 and sets
        // w102 = w75 & ~(w160 ^ w102).
        state.w107 = state.w58 ^ state.w107;
        state.w160 = state.w107 ^ state.w160;
        state.w102 = state.w160 ^ state.w102;
        state.w102 = state.w75 & ~state.w102;
        // An XOR cascade runs from w0 = w129 | w161 through w155, w62, w160 and w167 and ends in
        // w24, which the rest of the method reads many times.
        state.w160 = state.w19 & ~state.w129;
        state.w160 = state.w0 ^ state.w160;
        state.w160 = state.w117 & state.w160;
        state.w0 = state.w129 | state.w161;
        state.w155 = state.w0 ^ state.w155;
        state.w62 = state.w155 ^ state.w62;
        state.w160 = state.w62 ^ state.w160;
        state.w167 = state.w160 ^ state.w167;
        state.w24 = state.w167 ^ state.w24;
        // w24 ^ (w24 & ~w86) equals w24 & w86, so w167 = w76 | (w24 & w86).
        state.w167 = state.w24 & ~state.w86;
        state.w167 = state.w24 ^ state.w167;
        state.w167 = state.w76 | state.w167;
        // w160 = w24 ^ w2 and w135 give w62 = w2 ^ (w135 & w160), w155 = w160 ^ w135 and w107 =
        // w149 | w160.
        state.w160 = state.w24 ^ state.w2;
        state.w62 = state.w135 & state.w160;
        state.w62 = state.w2 ^ state.w62;
        state.w155 = state.w160 ^ state.w135;
        state.w107 = state.w149 | state.w160;
        state.w58 = state.w135 & state.w160;
        state.w48 = state.w135 & state.w24;
        // w103 = w135 & ~(w2 | w24) & ~w149. With w67 = w24 & w2, w67 ^ (w135 & w67) equals w67 &
        // ~w135, which becomes w130.
        state.w103 = state.w2 | state.w24;
        state.w103 = state.w135 & ~state.w103;
        state.w103 = state.w103 & ~state.w149;
        state.w67 = state.w24 & state.w2;
        state.w130 = state.w135 & state.w67;
        state.w130 = state.w67 ^ state.w130;
        state.w107 = state.w130 ^ state.w107;
        state.w107 = state.w40 & ~state.w107;
        // Lanes where w32 is set end at 1 here, whatever w40 holds.
        state.w107 = state.w32 | state.w107;
        state.w130 = state.w130 & ~state.w149;
        state.w158 = state.w149 | state.w67;
        state.w158 = state.w155 ^ state.w158;
        // w67 is rebuilt as w40 & ~(w62 ^ (w67 & ~w149)), reading w67 = w24 & w2 before replacing
        // it.
        state.w67 = state.w67 & ~state.w149;
        state.w67 = state.w62 ^ state.w67;
        state.w67 = state.w40 & ~state.w67;
        // w155 = w24 & ~w159. Then w155 ^ (w86 | w155) gives w86 & ~w155, and w159 | w155 equals
        // w159 | w24, which w64, w18 and w81 read.
        state.w155 = state.w24 & ~state.w159;
        state.w153 = state.w155 ^ state.w86;
        state.w153 = state.w153 & ~state.w76;
        state.w28 = state.w86 | state.w155;
        state.w28 = state.w155 ^ state.w28;
        state.w153 = state.w28 ^ state.w153;
        state.w28 = state.w155 & ~state.w86;
        state.w81 = state.w159 | state.w155;
        state.w64 = state.w81 & ~state.w86;
        state.w18 = state.w81 ^ state.w86;
        // w119 = (w64 ^ (w76 | w18)) & ~w32, where w64 = (w159 | w24) & ~w86 and w18 = (w159 |
        // w24) ^ w86.
        state.w119 = state.w76 | state.w18;
        state.w119 = state.w64 ^ state.w119;
        state.w119 = state.w119 & ~state.w32;
        state.w81 = state.w81 & ~state.w86;
        state.w140 = state.w24 & ~state.w86;
        state.w95 = state.w86 | state.w24;
        state.w97 = state.w24 & ~state.w86;
        // w74 = w2 & ~w24 is folded into w103 and into w67 (which is then masked by w32) and is
        // read by two more masks. Afterwards, w2 & ~(w2 & ~w24) turns w74 into w2 & w24.
        state.w74 = state.w2 & ~state.w24;
        state.w103 = state.w74 ^ state.w103;
        state.w67 = state.w103 ^ state.w67;
        state.w67 = state.w67 & ~state.w32;
        state.w103 = state.w135 & state.w74;
        state.w103 = state.w103 & ~state.w149;
        state.w120 = state.w149 & state.w74;
        state.w74 = state.w2 & ~state.w74;
        state.w58 = state.w74 ^ state.w58;
        state.w25 = state.w135 & ~state.w74;
        state.w25 = state.w160 ^ state.w25;
        state.w25 = state.w149 | state.w25;
        state.w48 = state.w74 ^ state.w48;
        // w74 is reused as w135 & ~w24. w67 ends as w130 ^ w67 ^ w19, with w130 = w158 ^ (w40 &
        // ~(w74 ^ w130)).
        state.w74 = state.w135 & ~state.w24;
        state.w130 = state.w74 ^ state.w130;
        state.w130 = state.w40 & ~state.w130;
        state.w130 = state.w158 ^ state.w130;
        state.w67 = state.w130 ^ state.w67;
        state.w67 = state.w67 ^ state.w19;
        // The new w67 is crossed with w123: w130 = w67 & ~w123, w158 = w123 & ~w67, w74 and w171 =
        // w67 & w123, and w136 = w123 | w67.
        state.w130 = state.w67 & ~state.w123;
        state.w158 = state.w67 & state.w123;
        state.w158 = state.w123 ^ state.w158;
        state.w74 = state.w67 & state.w123;
        state.w136 = state.w67 & ~state.w123;
        state.w136 = state.w123 ^ state.w136;
        state.w171 = state.w67 & state.w123;
        // w83 = w24 ^ w159 goes into w97, and then w170 = w32 | (w97 & ~w76). After that, w83 ^
        // w86 goes into w49, which held w159 & ~w76.
        state.w83 = state.w24 ^ state.w159;
        state.w97 = state.w83 ^ state.w97;
        state.w170 = state.w97 & ~state.w76;
        state.w170 = state.w32 | state.w170;
        state.w83 = state.w83 ^ state.w86;
        state.w49 = state.w83 ^ state.w49;
        // w83 = w159 & ~w24. w93 ^ (w93 & ~w32) equals w93 & w32, so w168 = w164 & ~(w93 & w32);
        // it then gains w167 and goes into w41.
        state.w83 = state.w159 & ~state.w24;
        state.w168 = state.w86 | state.w83;
        state.w93 = state.w168 ^ state.w93;
        state.w168 = state.w93 & ~state.w32;
        state.w168 = state.w93 ^ state.w168;
        state.w168 = state.w164 & ~state.w168;
        state.w140 = state.w83 ^ state.w140;
        state.w167 = state.w140 ^ state.w167;
        state.w167 = state.w32 | state.w167;
        state.w167 = state.w49 ^ state.w167;
        state.w168 = state.w167 ^ state.w168;
        state.w41 = state.w168 ^ state.w41;
        // w140 is (w24 & ~w86) ^ (w159 & ~w24) at this point. It becomes w32 | (w76 & ~w140) and
        // then absorbs w97 ^ (w76 & ~(w83 ^ w86)).
        state.w140 = state.w76 & ~state.w140;
        state.w140 = state.w32 | state.w140;
        state.w81 = state.w83 ^ state.w81;
        state.w168 = state.w83 ^ state.w86;
        state.w168 = state.w76 & ~state.w168;
        state.w168 = state.w97 ^ state.w168;
        state.w140 = state.w168 ^ state.w140;
        // w28 ^ w83 reaches w98, which held w86 & ~w76, and that value reaches w170.
        state.w28 = state.w83 ^ state.w28;
        state.w98 = state.w28 ^ state.w98;
        state.w170 = state.w98 ^ state.w170;
        // w159 & ~(w159 & ~w24) equals w159 & w24. Then w1 = w64 ^ (w76 & (w83 ^ w1)), and w119 =
        // w140 ^ ((w1 ^ w119) & ~w164) is XORed into w154.
        state.w83 = state.w159 & ~state.w83;
        state.w1 = state.w83 ^ state.w1;
        state.w1 = state.w76 & state.w1;
        state.w1 = state.w64 ^ state.w1;
        state.w119 = state.w1 ^ state.w119;
        state.w119 = state.w119 & ~state.w164;
        state.w119 = state.w140 ^ state.w119;
        state.w154 = state.w119 ^ state.w154;
        // The new w154 is crossed with w123 and w67 in the steps below. For example, w119 = w154 ^
        // w123 leads to w64 = w123 ^ (w67 & w119), and w167 = w67 & ~(w123 & ~(w154 & w123)),
        // which equals w67 & ~(w123 & ~w154).
        state.w119 = state.w123 & ~state.w154;
        state.w74 = state.w119 ^ state.w74;
        state.w119 = state.w154 ^ state.w123;
        state.w1 = state.w67 & state.w119;
        state.w1 = state.w154 ^ state.w1;
        state.w64 = state.w67 & state.w119;
        state.w64 = state.w123 ^ state.w64;
        state.w98 = state.w67 & state.w119;
        state.w28 = state.w33 & ~state.w154;
        state.w168 = state.w154 & state.w123;
        state.w97 = state.w67 & ~state.w168;
        state.w167 = state.w123 & ~state.w168;
        state.w167 = state.w67 & ~state.w167;
        state.w49 = state.w33 & state.w154;
        state.w93 = state.w154 | state.w123;
        state.w60 = state.w67 & state.w93;
        state.w60 = state.w119 ^ state.w60;
        state.w171 = state.w93 ^ state.w171;
        state.w6 = state.w67 & ~state.w93;
        state.w172 = state.w67 & state.w93;
        state.w172 = state.w123 ^ state.w172;
        state.w173 = state.w93 ^ state.w67;
        state.w97 = state.w93 ^ state.w97;
        state.w174 = state.w93 & ~state.w123;
        state.w174 = state.w67 & ~state.w174;
        state.w175 = state.w67 & ~state.w93;
        state.w175 = state.w154 ^ state.w175;
        state.w176 = state.w154 & ~state.w123;
        state.w98 = state.w176 ^ state.w98;
        state.w177 = state.w67 & state.w176;
        state.w167 = state.w176 ^ state.w167;
        state.w176 = state.w67 & state.w176;
        state.w176 = state.w93 ^ state.w176;
        // w95 was w86 | w24 and w83 is w159 & w24. Their XOR, masked by ~w76, feeds both w83 and a
        // chain that w153, w164 and w170 finish, and that chain is XORed into w84.
        state.w95 = state.w83 ^ state.w95;
        state.w83 = state.w95 & ~state.w76;
        state.w83 = state.w81 ^ state.w83;
        state.w83 = state.w32 | state.w83;
        state.w95 = state.w95 & ~state.w76;
        state.w95 = state.w86 ^ state.w95;
        state.w95 = state.w32 | state.w95;
        state.w95 = state.w153 ^ state.w95;
        state.w95 = state.w164 & state.w95;
        state.w95 = state.w170 ^ state.w95;
        state.w84 = state.w95 ^ state.w84;
        // w95 = w24 & ~w2. w95 ^ (w135 & w95) equals w95 & ~w135 for w170, and w81 = w32 | (w170 ^
        // (w40 & (w48 ^ (w149 | w95)))).
        state.w95 = state.w24 & ~state.w2;
        state.w170 = state.w135 & state.w95;
        state.w170 = state.w95 ^ state.w170;
        state.w153 = state.w40 & ~state.w170;
        state.w81 = state.w149 | state.w95;
        state.w81 = state.w48 ^ state.w81;
        state.w81 = state.w40 & state.w81;
        state.w81 = state.w170 ^ state.w81;
        state.w81 = state.w32 | state.w81;
        // w2 | w95 equals w2 | w24, since w95 holds w24 & ~w2. That w48 forms w178 = w48 ^ w135
        // for w103 and is XORed into w77.
        state.w170 = state.w135 & ~state.w95;
        state.w48 = state.w2 | state.w95;
        state.w178 = state.w48 ^ state.w135;
        state.w103 = state.w178 ^ state.w103;
        state.w103 = state.w40 & state.w103;
        state.w170 = state.w48 ^ state.w170;
        state.w170 = state.w170 & ~state.w149;
        state.w170 = state.w58 ^ state.w170;
        state.w77 = state.w48 ^ state.w77;
        // w95 ^ (w135 & ~w95) is w95 | w135, so w48 = w160 ^ ((w95 | w135) & w149). w153 and w81
        // absorb it, and w81 goes into w15.
        state.w48 = state.w135 & ~state.w95;
        state.w48 = state.w95 ^ state.w48;
        state.w48 = state.w48 & state.w149;
        state.w48 = state.w160 ^ state.w48;
        state.w153 = state.w48 ^ state.w153;
        state.w81 = state.w153 ^ state.w81;
        state.w15 = state.w81 ^ state.w15;
        // w81 is rebuilt a final time as w18 ^ (w76 | (w155 ^ (w24 & ~w86))), with w155 still w24
        // & ~w159 and w18 = (w159 | w24) ^ w86.
        state.w81 = state.w24 & ~state.w86;
        state.w81 = state.w155 ^ state.w81;
        state.w81 = state.w76 | state.w81;
        state.w81 = state.w18 ^ state.w81;
    }
}
