/*
 * Mutable record of 64-bit words for bitsliced circuits: one AND, XOR or NOT on a field acts on
 * all 64 lanes at once. The three field groups are separate name spaces, one per circuit, and a
 * circuit reads and writes its words directly, with no methods in between. Fields are
 * package-private, start at zero and have no synchronization, so one instance serves one
 * computation at a time.
 */
package unnamed;

/**
 * The words the bitsliced circuits update in place; each long carries 64 independent bit lanes.
 * Each circuit names its own words: BitSliceRound s0.., BitsliceSubstitution reg.., SboxBitslicer w0..
 */
final class BitSliceState {

    /**
     * Declared s0 to s171 with no s84. Bit i of every word belongs to lane i, so lanes never mix
     * as long as the circuit uses only bitwise operations.
     */
    long s0, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16, s17, s18,
            s19, s20, s21, s22, s23, s24, s25, s26, s27, s28, s29, s30, s31, s32, s33, s34, s35,
            s36, s37, s38, s39, s40, s41, s42, s43, s44, s45, s46, s47, s48, s49, s50, s51, s52,
            s53, s54, s55, s56, s57, s58, s59, s60, s61, s62, s63, s64, s65, s66, s67, s68, s69,
            s70, s71, s72, s73, s74, s75, s76, s77, s78, s79, s80, s81, s82, s83, s85, s86, s87,
            s88, s89, s90, s91, s92, s93, s94, s95, s96, s97, s98, s99, s100, s101, s102, s103,
            s104, s105, s106, s107, s108, s109, s110, s111, s112, s113, s114, s115, s116, s117,
            s118, s119, s120, s121, s122, s123, s124, s125, s126, s127, s128, s129, s130, s131,
            s132, s133, s134, s135, s136, s137, s138, s139, s140, s141, s142, s143, s144, s145,
            s146, s147, s148, s149, s150, s151, s152, s153, s154, s155, s156, s157, s158, s159,
            s160, s161, s162, s163, s164, s165, s166, s167, s168, s169, s170, s171;

    /**
     * Names run in no numeric order and include pairs such as regA and rega, which are distinct
     * fields because Java names are case-sensitive; a rename that folds case would merge them.
     */
    long regA, regB, regC, regD, regF, regG, regH, regI, regJ, regK, regL, regM, regN, regO,
            regP, regQ, regS, regT, regV, regW, regX, regY, rega, regb, regc, regd, rege, regf,
            regg, regh, regi, regj, regk, regl, regn, rego, regp, regq, regr, regs, regt, regu,
            regv, regw, regx, regy, regz, regaA, regaB, regaC, regaD, regaE, regaG, regaH, regaI,
            regaJ, regaK, regaL, regaN, regaO, regaP, regaQ, regaR, regaS, regaT, regaU, regaV,
            regaW, regaX, regaY, regaZ, regaa, regab, regac, regae, regaf, regag, regah, regai,
            regaj, regak, regal, regam, regan, regao, regap, regaq, regar, regas, regat, regau,
            regav, regaw, regax, regay, regaz, regbA, regbB, regbC, regbD, regbE, regbF, regbG,
            regbH, regbI, regbJ, regbK, regbL, regbM, regbN, regbO, regbP, regbQ, regbR, regbT,
            regbU, regbV, regbW, regbX, regbY, regbZ, regba, regbb, regbc, regbd, regbe, regbg,
            regbh, regbi, regbj, regbk, regbl, regbm, regbn, regbo, regbp, regbq, regbr, regbs,
            regbt, regbu, regbv, regbw, regbx, regby, regbz, regcb, regcc, regcd, regce, regcf,
            regcg, regch, regci;

    /**
     * Declared w0 to w178 with no w38, w42, w44 or w51, so code using those names will not compile
     * until they are added.
     */
    long w0, w1, w2, w3, w4, w5, w6, w7, w8, w9, w10, w11, w12, w13, w14, w15, w16, w17, w18,
            w19, w20, w21, w22, w23, w24, w25, w26, w27, w28, w29, w30, w31, w32, w33, w34, w35,
            w36, w37, w39, w40, w41, w43, w45, w46, w47, w48, w49, w50, w52, w53, w54, w55, w56,
            w57, w58, w59, w60, w61, w62, w63, w64, w65, w66, w67, w68, w69, w70, w71, w72, w73,
            w74, w75, w76, w77, w78, w79, w80, w81, w82, w83, w84, w85, w86, w87, w88, w89, w90,
            w91, w92, w93, w94, w95, w96, w97, w98, w99, w100, w101, w102, w103, w104, w105, w106,
            w107, w108, w109, w110, w111, w112, w113, w114, w115, w116, w117, w118, w119, w120,
            w121, w122, w123, w124, w125, w126, w127, w128, w129, w130, w131, w132, w133, w134,
            w135, w136, w137, w138, w139, w140, w141, w142, w143, w144, w145, w146, w147, w148,
            w149, w150, w151, w152, w153, w154, w155, w156, w157, w158, w159, w160, w161, w162,
            w163, w164, w165, w166, w167, w168, w169, w170, w171, w172, w173, w174, w175, w176,
            w177, w178;
}
