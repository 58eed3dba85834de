INSERT INTO REDTBPROPIETAT VALUES ('IND_TRASLLAT_COPIA', 'C'), ('IND_TRASLLAT_DATA_TERMINI_LECTURA_COPIA', 'S'),
    ('IND_ENVIAMENT_ESCRITS_HIB', 'S'), ('IND_ELIMINAR_DOCUMENTS', 'S'), ('MAX_ENVIAMENTS_TRA', '2'),
    ('IND_INVOKER_TRASLLAT_COLLEGI', 'S'), ('IND_INVOKER_CARATULES_CADUCADES', 'S'), ('IND_INVOKER_GENERACIO_AVISOS', 'S'),
    ('IND_INVOKER_ENVIAMENT_AVISOS', 'S'), ('IND_INVOKER_REENVIAMENT_ESCRITS_PRE', 'S'),
    ('AOC_URL', 'http://localhost:8080/aoc'), ('AOC_ENTITAT', 'DJUS'), ('AOC_USUARI', 'red');
INSERT INTO REDTBMISSATGE VALUES ('BENVINGUDA', 'WEB', 'ca', 'Benvingut, {nom}, a {aplicacio}'),
    ('BENVINGUDA', 'WEB', 'es', 'Bienvenido, {nom}, a {aplicacio}');
INSERT INTO REDVWFORMAT_FITXER VALUES ('pdf', 'application/pdf', 'S', NULL), ('xml', 'text/xml', 'N', '2099-12-31'),
    ('doc', 'application/msword', 'N', '2020-01-01');
INSERT INTO REDTBTRADUCCIO VALUES ('FORMAT_FITXER', 'pdf', 'ca', 'Document PDF'), ('FORMAT_FITXER', 'pdf', 'es', 'Documento PDF'),
    ('FORMAT_FITXER', 'xml', 'ca', 'Document XML'), ('FORMAT_FITXER', 'xml', 'es', 'Documento XML');
INSERT INTO REDVWUNI VALUES (1, '0801942001', 8, 1, 'N'), (2, '0801937001', 8, 1, 'S');
INSERT INTO REDTBPERFIL VALUES ('12345678Z', 'PROC', 'PRO', 8), ('87654321X', 'ADV', 'ADV', 8);
